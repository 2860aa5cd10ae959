/*
 * Screen whose two actions, tapping the start layout and pressing back, both go through the ad
 * manager first. Each asks it to show an ad, and does the real work only in the ad callback:
 * opening the menu screen, or finishing this screen. A failed ad takes the same path as a closed
 * one, so the user moves on either way.
 */
package com.soldanix.data.platyer.list.dailyupdate.recentmatch.modealcalss;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.soldanix.data.platyer.list.dailyupdate.recentmatch.R;
import com.soldanix.data.platyer.list.dailyupdate.recentmatch.activity.Cricket_MenuActivity;

import defpackage.AdCallbackAdapter;
import defpackage.AdManager;
import defpackage.BaseActivity;

public class Cricket_StartActivity extends BaseActivity {
    /**
     * Created in onCreate and used by both onBackPressed and the click listener, so both rely on
     * onCreate having run first.
     */
    public AdManager adManager;

    @Override
    public void onBackPressed() {
        adManager.showAd(new AdCallbackAdapter() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                finish();
            }

            @Override
            public void onAdFailed() {
                super.onAdFailed();
                // Calls this callback's own onAdClosed, so an ad that fails still finishes the
                // screen.
                onAdClosed();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        adManager = new AdManager(this);

        LinearLayout startLayout = findViewById(R.id.startLayout);
        startLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adManager.showAd(new AdCallbackAdapter() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        startActivity(new Intent(Cricket_StartActivity.this, Cricket_MenuActivity.class));
                    }

                    @Override
                    public void onAdFailed() {
                        super.onAdFailed();
                        // Same routing as on back: a failed ad still opens the menu screen through
                        // onAdClosed.
                        onAdClosed();
                    }
                });
            }
        });
    }
}
