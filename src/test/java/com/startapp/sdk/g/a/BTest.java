/*
 * Checks b.a on a JSON array of objects. The values under KEY are joined with commas into a
 * one-element array, an empty array gives one empty string, and an object lacking KEY throws
 * JSONException.
 */
package com.startapp.sdk.g.a;

import static org.junit.Assert.assertEquals;

import com.startapp.sdk.adsbase.l.v;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;

public class BTest {
    /**
     * Produced by v.a from these ints. The tests only need it to be the key that b reads.
     */
    private static final String KEY = v.a(new int[]{101, -15, 2, 8, -10, 6, -2, -23, 19, 12, -8});

    @Test
    public void joinsTheKeyedValuesIntoOneElement() throws JSONException {
        JSONArray array = new JSONArray()
                .put(new JSONObject().put(KEY, "x"))
                .put(new JSONObject().put(KEY, "y"));
        assertEquals("[\"x,y\"]", new b().a(array).toString());
        assertEquals("[\"\"]", new b().a(new JSONArray()).toString());
    }

    @Test(expected = JSONException.class)
    public void objectWithoutTheKeyThrows() throws JSONException {
        new b().a(new JSONArray().put(new JSONObject().put("other", "x")));
    }
}
