/*
 * Main menu screen that loads a native ad into the top container, opens the start screen after an
 * ad attempt when the settings row is tapped, and builds an exit dialog from the exit row. Back
 * also waits on an ad attempt and then calls finishAffinity, which finishes this activity and
 * every activity beneath it in the same task, not just this one.
 */
package com.soldanix.data.platyer.list.dailyupdate.recentmatch.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.soldanix.data.platyer.list.dailyupdate.recentmatch.R;
import com.soldanix.data.platyer.list.dailyupdate.recentmatch.modealcalss.Cricket_StartActivity;

import defpackage.AdCallbackAdapter;
import defpackage.AdManager;
import defpackage.BaseActivity;
import defpackage.ExitDialog;
import defpackage.NativeAdHelper;

@SuppressLint("MissingPermission")
public class Cricket_MainActivity extends BaseActivity {
    public AdManager adManager;
    @Override
    public void onBackPressed() {
        adManager.showAd(new AdCallbackAdapter() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                finishAffinity();
            }

            @Override
            public void onAdFailed() {
                super.onAdFailed();
                // A failed ad falls through to the closed path, so back still ends the task's
                // activities when no ad shows.
                onAdClosed();
            }

        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cricket_main);
        // Must be set before any click or back event, since the back handler and the settings
        // listener dereference it.
        adManager = new AdManager(this);
        NativeAdHelper nativeAdHelper = new NativeAdHelper(Cricket_MainActivity.this);
        nativeAdHelper.attach(findViewById(R.id.ad_container_top));
        nativeAdHelper.load();

        LinearLayout settingLayout = findViewById(R.id.settingLayout);
        LinearLayout exitLayout = findViewById(R.id.exitLayout);

        settingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adManager.showAd(new AdCallbackAdapter() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        startActivity(new Intent(Cricket_MainActivity.this, Cricket_StartActivity.class));
                    }

                    @Override
                    public void onAdFailed() {
                        super.onAdFailed();
                        onAdClosed();
                    }

                });
            }
        });

        exitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The exit row shows no ad first; the dialog is only constructed, with this
                // activity passed in, and the instance is not kept.
                new ExitDialog(Cricket_MainActivity.this);
            }
        });
    }
}
