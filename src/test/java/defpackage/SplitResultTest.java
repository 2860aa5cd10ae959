/*
 * Checks that a SplitResult over a comma Splitter that drops empty pieces can be iterated twice
 * with the same pieces. Its toString shows the pieces as a bracketed list, and gives "[]" for
 * empty input.
 */
package defpackage;

import static org.junit.Assert.assertEquals;

import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;

import org.junit.Test;

public class SplitResultTest {
    private final TextSplitter splitter = new TextSplitter(Splitter.on(',').omitEmptyStrings());

    @Test
    public void iteratingGivesThePiecesOnEachCall() {
        SplitResult result = new SplitResult(splitter, "a,b,c");
        assertEquals(Arrays.asList("a", "b", "c"), ImmutableList.copyOf(result));
        assertEquals(Arrays.asList("a", "b", "c"), ImmutableList.copyOf(result));
    }

    @Test
    public void toStringListsThePiecesOrIsEmpty() {
        assertEquals("[a, b, c]", new SplitResult(splitter, "a,b,c").toString());
        assertEquals("[]", new SplitResult(splitter, "").toString());
    }
}
