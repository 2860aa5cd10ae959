package defpackage;

import android.content.Context;

import com.soldanix.data.platyer.list.dailyupdate.recentmatch.activity.Cricket_SmartApp;

/**
 * Replacement for the remote config client, whose server can't be had: each key gives the app's
 * default value, kept as an app resource of the same name (res/values/remote_config.xml). A key
 * with no such resource gives "" or false.
 */
public class RemoteConfig {
    public static String getString(String key) {
        int id = resourceId(key, "string");
        return id == 0 ? "" : Cricket_SmartApp.appContext.getString(id);
    }

    public static boolean getBoolean(String key) {
        int id = resourceId(key, "bool");
        return id != 0 && Cricket_SmartApp.appContext.getResources().getBoolean(id);
    }

    private static int resourceId(String key, String type) {
        Context context = Cricket_SmartApp.appContext;
        return context.getResources().getIdentifier(key, type, context.getPackageName());
    }
}
