package com.startapp.sdk.g.a;

import com.startapp.sdk.adsbase.l.v;

import defpackage.ListUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the value under a fixed key from each JSONObject of the given array and
 * returns a new JSONArray holding the combined result of those values.
 */
public final class b extends a {

    /**
     * Decoded once at class load; every object in the array must carry this key.
     */
    private static final String KEY = v.a(new int[]{101, -15, 2, 8, -10, 6, -2, -23, 19, 12, -8});

    @Override
    public final JSONArray a(JSONArray array) throws JSONException {
        JSONArray result = new JSONArray();
        List<String> values = new ArrayList<>(array.length());
        int length = array.length();
        for (int i = 0; i < length; i++) {
            JSONObject jsonObject = array.getJSONObject(i);
            if (jsonObject != null) {
                // getString throws JSONException when the key is absent, so one bad element aborts
                // the whole call rather than being skipped.
                values.add(jsonObject.getString(KEY));
            }
        }
        // The result always has exactly one element, even for an empty input array.
        result.put(ListUtils.combine(values));
        return result;
    }
}
