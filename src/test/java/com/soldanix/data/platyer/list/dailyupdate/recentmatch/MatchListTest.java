/*
 * Checks the live match list screen against a MockWebServer. A two-match answer must fill the
 * list, and a row must open its preview. Both an error status and an unreachable server must stop
 * the progress bar, leave the list without an adapter and show a toast. Each test gets a fresh
 * server, whose URL becomes ApiClient's base URL before any screen starts. showList enqueues the
 * answer only after the screen has started, then waits for its request.
 */
package com.soldanix.data.platyer.list.dailyupdate.recentmatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soldanix.data.platyer.list.dailyupdate.recentmatch.activity.Cricket_MatchPreviewActivity;
import com.soldanix.data.platyer.list.dailyupdate.recentmatch.mainfile.Cricket_LiveActivity;

import defpackage.ApiClient;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MatchListTest {
    MockWebServer server = new MockWebServer();

    @Before
    public void startServer() throws Exception {
        server.start();
        // ApiClient rebuilds its Retrofit whenever the base URL differs, so the new server's port
        // takes effect on the next request.
        ApiClient.baseUrl = server.url("/").toString();
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /**
     * Starts the list screen, then lets the server answer its request and waits for the answer to
     * reach the main thread.
     */
    Cricket_LiveActivity showList(MockResponse answer) throws Exception {
        Cricket_LiveActivity live = Robolectric.buildActivity(Cricket_LiveActivity.class).setup().get();
        assertEquals(View.VISIBLE, live.progressBar.getVisibility());
        // The server's default queue dispatcher holds a pending request until an answer is
        // enqueued, so enqueueing after the screen starts still answers it.
        server.enqueue(answer);
        // Waits up to 5 s for the screen's request and checks that it went to the match list path.
        assertEquals("/manage-all-news-cricket-api.php", server.takeRequest(5, TimeUnit.SECONDS).getPath());
        // Polls for up to about one second (50 × 20 ms). Sleeping lets the network thread post the
        // answer through ApiClient's main-thread executor, and idle then runs it. The loop stops
        // once the progress bar leaves VISIBLE.
        for (int i = 0; i < 50 && live.progressBar.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return live;
    }

    @Test
    public void listShowsOneRowPerMatchAndRowOpensItsPreview() throws Exception {
        Cricket_LiveActivity live = showList(new MockResponse()
                .setBody("{\"matches\":[{\"title\":\"IND v AUS\"},{\"title\":\"ENG v NZ\"}]}"));
        assertEquals(View.GONE, live.progressBar.getVisibility());
        RecyclerView list = live.recyclerView;
        assertEquals(2, list.getChildCount());
        // Each row's root view is cast straight to TextView, and row 1 holds the second match.
        assertEquals("ENG v NZ", ((TextView) list.getChildAt(1)).getText().toString());

        list.getChildAt(1).performClick();
        Intent intent = shadowOf(live).getNextStartedActivity();
        // The adapter sends the tapped row's adapter position, so the second row gives 1.
        assertEquals(1, intent.getIntExtra("pos", -1));
        Cricket_MatchPreviewActivity preview =
                Robolectric.buildActivity(Cricket_MatchPreviewActivity.class, intent).setup().get();
        assertEquals("ENG v NZ", ((TextView) preview.findViewById(R.id.tv_futureMatchTitle)).getText().toString());
        ScreensTest.assertOpens(Cricket_TipsActivity.class, ScreensTest.tap(preview, R.id.ll_tips));
        assertEquals(Intent.ACTION_CHOOSER, ScreensTest.tap(preview, R.id.img_share).getAction());
    }

    @Test
    public void errorOrServerDownStopsProgressAndSaysSo() throws Exception {
        Cricket_LiveActivity live = showList(new MockResponse().setResponseCode(500));
        assertEquals(View.GONE, live.progressBar.getVisibility());
        assertNull(live.recyclerView.getAdapter());
        assertEquals(live.getString(R.string.matches_not_loaded), ShadowToast.getTextOfLatestToast());

        // With the server shut down the request cannot connect, so the failure callback runs
        // instead of an error-status answer.
        server.shutdown();
        live = Robolectric.buildActivity(Cricket_LiveActivity.class).setup().get();
        // Waits twice as long as showList, about two seconds, for the connection failure to reach
        // the main thread.
        for (int i = 0; i < 100 && live.progressBar.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(AdsTest.logged("onFailure: "));
        assertEquals(View.GONE, live.progressBar.getVisibility());
        assertNull(live.recyclerView.getAdapter());
        // One toast from the 500 answer and one from the failed connection.
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
