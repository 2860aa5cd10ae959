// Stand-in for the library's text splitter and part helper; the splitting is handed on to Guava's Splitter.
package defpackage;

import com.google.common.base.Splitter;

import java.io.IOException;
import java.util.Iterator;

public final class TextSplitter {
    private final Splitter splitter;

    public TextSplitter(Splitter splitter) {
        this.splitter = splitter;
    }

    static Iterator<String> splittingIterator(TextSplitter textSplitter, CharSequence sequence) {
        return textSplitter.splitter.split(sequence).iterator();
    }
}

final class TextParts {
    private TextParts() {
    }

    /** The part as text; the separator goes between parts, so a single part does not use it. */
    static String toText(Object part, String separator) throws IOException {
        return String.valueOf(part);
    }
}
