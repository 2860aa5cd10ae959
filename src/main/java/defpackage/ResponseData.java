/*
 * Pairs an AppContext with a JSONObject in two final fields; no other behaviour.
 */
package defpackage;

import org.json.JSONObject;

public final class ResponseData {
    public final AppContext context;

    public final JSONObject json;

    public ResponseData(AppContext context, JSONObject json) {
        this.context = context;
        this.json = json;
    }
}
