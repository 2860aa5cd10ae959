/*
 * Menu screen with a native ad at the top and two rows: one opens the live match list in
 * Cricket_LiveActivity, and the other opens the tips screen. Each row tap and the back key first
 * call AdManager.showAd. Each callback treats a failed ad as closed, so the navigation or finish
 * happens once the ad attempt ends either way.
 */
package com.soldanix.data.platyer.list.dailyupdate.recentmatch.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.soldanix.data.platyer.list.dailyupdate.recentmatch.Cricket_TipsActivity;
import com.soldanix.data.platyer.list.dailyupdate.recentmatch.R;
import com.soldanix.data.platyer.list.dailyupdate.recentmatch.mainfile.Cricket_LiveActivity;

import defpackage.AdCallbackAdapter;
import defpackage.AdManager;
import defpackage.BaseActivity;
import defpackage.NativeAdHelper;

@SuppressLint("MissingPermission")
public class Cricket_MenuActivity extends BaseActivity {
    /**
     * Built in onCreate; the back handler and both row listeners rely on it being non-null.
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
                // Calling onAdClosed from here runs its super call and then finish, so a failed ad
                // still ends in finish.
                onAdClosed();
            }

        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        adManager = new AdManager(this);

        // Kept only as a local; attach binds it to the top container before load is requested.
        NativeAdHelper nativeAdHelper = new NativeAdHelper(Cricket_MenuActivity.this);
        nativeAdHelper.attach(findViewById(R.id.ad_container_top));
        nativeAdHelper.load();

        LinearLayout matchListLayout = findViewById(R.id.matchListLayout);
        LinearLayout tipsLayout = findViewById(R.id.ll_tips);

        matchListLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adManager.showAd(new AdCallbackAdapter() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        // Cricket_MatchPreviewActivity reads the static matchData of this target
                        // class, so the match list screen must have filled it before a preview
                        // opens.
                        startActivity(new Intent(Cricket_MenuActivity.this, Cricket_LiveActivity.class));
                    }

                    @Override
                    public void onAdFailed() {
                        super.onAdFailed();
                        onAdClosed();
                    }

                });
            }
        });

        tipsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adManager.showAd(new AdCallbackAdapter() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        startActivity(new Intent(Cricket_MenuActivity.this, Cricket_TipsActivity.class));
                    }

                    @Override
                    public void onAdFailed() {
                        super.onAdFailed();
                        onAdClosed();
                    }

                });
            }
        });
    }


}
