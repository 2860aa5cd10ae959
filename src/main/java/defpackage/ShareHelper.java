package defpackage;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** Shares the app's store link, or opens the app's store page to rate it. */
public class ShareHelper {
    public static void share(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Built from the running package name, so each build variant shares its own store listing.
        intent.putExtra(Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, null));
    }

    public static void rate(Activity activity) {
        // The market: scheme opens whichever installed app claims it.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
