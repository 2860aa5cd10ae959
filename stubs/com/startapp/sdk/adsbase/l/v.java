// Stand-in for the StartApp SDK's hidden-string helper (not served). It decodes nothing: the key is the codes as they are, joined as numbers.
package com.startapp.sdk.adsbase.l;

import java.util.Arrays;

public final class v {
    private v() {
    }

    public static String a(int[] codes) {
        return Arrays.toString(codes);
    }
}
