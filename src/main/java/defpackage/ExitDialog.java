package defpackage;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.soldanix.data.platyer.list.dailyupdate.recentmatch.R;

/**
 * Asks whether to leave the app, and shows itself when made: yes closes every screen of the app,
 * no dismisses the dialog.
 */
public class ExitDialog {
    public final AlertDialog dialog;

    /**
     * The dialog shows as soon as it is built, so callers never call show. It keeps the activity
     * for the yes button.
     */
    public ExitDialog(final Activity activity) {
        dialog = new AlertDialog.Builder(activity)
                .setMessage(R.string.exit_question)
                .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // Finishes this activity and the ones below it in the task with the same
                        // affinity, not just the current one.
                        activity.finishAffinity();
                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        d.dismiss();
                    }
                })
                .show();
    }
}
