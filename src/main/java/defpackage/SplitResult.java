/*
 * Iterable over the pieces a TextSplitter produces from a character sequence; iterator() and
 * toString() each ask the splitter for a new iterator.
 */
package defpackage;

import java.io.IOException;
import java.util.Iterator;

public final class SplitResult implements Iterable<String> {

    public final CharSequence sequence;
    public final TextSplitter splitter;

    public SplitResult(TextSplitter splitter, CharSequence sequence) {
        this.splitter = splitter;
        this.sequence = sequence;
    }

    @Override
    public final Iterator<String> iterator() {
        return TextSplitter.splittingIterator(splitter, sequence);
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder();
        result.append('[');
        Iterator<String> iterator = iterator();
        try {
            if (iterator.hasNext()) {
                // The ", " separator is appended before every piece after the first, so no pieces
                // give "[]" and one piece gives just that piece in brackets.
                result.append(TextParts.toText(iterator.next(), ", "));
                while (iterator.hasNext()) {
                    result.append(", ");
                    result.append(TextParts.toText(iterator.next(), ", "));
                }
            }
        } catch (IOException e) {
            // The IOException from TextParts.toText is wrapped in an AssertionError, so toString
            // declares no checked exception.
            throw new AssertionError(e);
        }
        return result.append(']').toString();
    }
}
