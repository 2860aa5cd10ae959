/*
 * Walks the app's screens under Robolectric by tapping views and checking which screen each tap
 * starts. It also covers the exit dialog, the share and rate intents, and back on every screen.
 * start runs a screen through its full setup lifecycle. tap clicks one view and takes the next
 * intent off the activity's queue of started intents, so consecutive taps on one screen each see
 * only their own intent. assertOpens compares that intent's target class name.
 */
package com.soldanix.data.platyer.list.dailyupdate.recentmatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.soldanix.data.platyer.list.dailyupdate.recentmatch.activity.Cricket_MainActivity;
import com.soldanix.data.platyer.list.dailyupdate.recentmatch.activity.Cricket_MatchPreviewActivity;
import com.soldanix.data.platyer.list.dailyupdate.recentmatch.activity.Cricket_MenuActivity;
import com.soldanix.data.platyer.list.dailyupdate.recentmatch.mainfile.Cricket_DetailsActivity;
import com.soldanix.data.platyer.list.dailyupdate.recentmatch.mainfile.Cricket_GuideListActivity;
import com.soldanix.data.platyer.list.dailyupdate.recentmatch.mainfile.Cricket_LiveActivity;
import com.soldanix.data.platyer.list.dailyupdate.recentmatch.modealcalss.Cricket_StartActivity;

import defpackage.CricketModel;
import defpackage.MatchItem;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * The app's package name, which the share and rate links end with. AdsTest also uses it to
     * build the lifecycle-process authority.
     */
    static final String PACKAGE = "com.soldanix.data.platyer.list.dailyupdate.recentmatch";

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Passes a null intent, which lets Robolectric supply a default one, so any extras the screen
     * reads are absent.
     */
    static <T extends Activity> T start(Class<T> type) {
        return start(type, null);
    }

    static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Returns null when the click started nothing, and assertOpens then throws on that null.
        return shadowOf(activity).getNextStartedActivity();
    }

    static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void mainSettingOpensStartScreenWhichOpensMenu() {
        assertOpens(Cricket_StartActivity.class, tap(start(Cricket_MainActivity.class), R.id.settingLayout));
        // The start screen opens the menu only from its ad callback, and nothing idles the looper
        // here. For the check to pass, the intent must already have been started when the click
        // returns.
        assertOpens(Cricket_MenuActivity.class, tap(start(Cricket_StartActivity.class), R.id.startLayout));
    }

    @Test
    public void exitDialogNoStaysAndYesLeaves() {
        Cricket_MainActivity main = start(Cricket_MainActivity.class);
        main.findViewById(R.id.exitLayout).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // No dismisses the dialog. Idling runs the dismissal before isShowing is checked, and the
        // screen stays open.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.findViewById(R.id.exitLayout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    @Test
    public void menuOpensTipsWhoseBothLayoutsOpenGuideList() {
        assertOpens(Cricket_TipsActivity.class, tap(start(Cricket_MenuActivity.class), R.id.ll_tips));
        Cricket_TipsActivity tips = start(Cricket_TipsActivity.class);
        // Each tap takes the next started intent off the queue, so the second check sees only the
        // tv_live tap.
        assertOpens(Cricket_GuideListActivity.class, tap(tips, R.id.guideLayout));
        assertOpens(Cricket_GuideListActivity.class, tap(tips, R.id.tv_live));
    }

    @Test
    public void eachGuideItemOpensDetailsWithItsOwnTip() {
        Cricket_GuideListActivity guide = start(Cricket_GuideListActivity.class);
        // Index i in this array must match both the "pos" extra and the tipTexts entry the details
        // screen shows. For example, item3 gives pos 2 and tipTexts[2].
        int[] items = {R.id.item1, R.id.item2, R.id.item3, R.id.item4, R.id.item5};
        for (int i = 0; i < items.length; i++) {
            Intent intent = tap(guide, items[i]);
            assertOpens(Cricket_DetailsActivity.class, intent);
            assertEquals(i, intent.getIntExtra("pos", -1));
            Cricket_DetailsActivity details = start(Cricket_DetailsActivity.class, intent);
            assertEquals(details.tipTexts[i], ((TextView) details.findViewById(R.id.t1)).getText().toString());
        }
    }

    @Test
    public void shareSendsStoreLinkAndRateOpensStorePage() {
        // On the details screen, __share wraps an ACTION_SEND in a chooser. The same id on the
        // guide list instead opens the store page to rate the app.
        Intent chooser = tap(start(Cricket_DetailsActivity.class), R.id.__share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + PACKAGE));

        Intent rate = tap(start(Cricket_GuideListActivity.class), R.id.__share);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + PACKAGE, rate.getDataString());
    }

    @Test
    public void backFinishesEveryScreen() {
        MatchItem match = new MatchItem();
        match.title = "A v B";
        // Seeds the static matchData with a single match before the loop starts any screen.
        Cricket_LiveActivity.matchData = new CricketModel();
        Cricket_LiveActivity.matchData.matches = Collections.singletonList(match);
        Class<?>[] screens = {Cricket_MainActivity.class, Cricket_StartActivity.class, Cricket_MenuActivity.class,
                Cricket_TipsActivity.class, Cricket_GuideListActivity.class, Cricket_DetailsActivity.class,
                Cricket_LiveActivity.class, Cricket_MatchPreviewActivity.class};
        for (Class<?> screen : screens) {
            Activity activity = start(screen.asSubclass(Activity.class));
            activity.onBackPressed();
            // The screen's simple name is the failure message, so a failure names the screen that
            // stayed open.
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
        Activity live = start(Cricket_LiveActivity.class);
        // Besides the system back, the on-screen back views of the list and preview screens must
        // also finish them.
        live.findViewById(R.id.back).performClick();
        assertTrue(live.isFinishing());
        Activity preview = start(Cricket_MatchPreviewActivity.class);
        preview.findViewById(R.id.iv_back).performClick();
        assertTrue(preview.isFinishing());
    }
}
