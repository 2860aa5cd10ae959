// Stand-in for the library's list helper (not served): combine joins the values with ",".
package defpackage;

import com.google.common.base.Joiner;

import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    public static String combine(List<String> values) {
        return Joiner.on(',').join(values);
    }
}
