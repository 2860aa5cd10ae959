/*
 * Shows a tips screen with a native ad in the top container and two tappable rows that both lead
 * to the guide list. Both row taps and the back key go through AdManager.showAd, and each callback
 * treats a failed ad like a closed one, so the follow-up action runs either way.
 */
package com.soldanix.data.platyer.list.dailyupdate.recentmatch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.soldanix.data.platyer.list.dailyupdate.recentmatch.mainfile.Cricket_GuideListActivity;

import defpackage.AdCallbackAdapter;
import defpackage.AdManager;
import defpackage.BaseActivity;
import defpackage.NativeAdHelper;

public class Cricket_TipsActivity extends BaseActivity {
    /**
     * Created in onCreate and shared by the back handler and both click listeners, so it is null
     * until onCreate has run.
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
                // Routes a failed ad into the closed path, so back still finishes this screen when
                // no ad can be shown.
                onAdClosed();
            }

        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cricket_tips);
        adManager = new AdManager(this);

        NativeAdHelper nativeAdHelper = new NativeAdHelper(Cricket_TipsActivity.this);
        // Attach happens before load; the helper is kept only as a local, so the activity holds no
        // reference to it after onCreate.
        nativeAdHelper.attach(findViewById(R.id.ad_container_top));
        nativeAdHelper.load();

        LinearLayout guideLayout = findViewById(R.id.guideLayout);
        LinearLayout tvLiveLayout = findViewById(R.id.tv_live);

        guideLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adManager.showAd(new AdCallbackAdapter() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        startActivity(new Intent(Cricket_TipsActivity.this, Cricket_GuideListActivity.class));
                    }

                    @Override
                    public void onAdFailed() {
                        super.onAdFailed();
                        onAdClosed();
                    }

                });
            }
        });

        // This row starts the same guide list activity as guideLayout, through the same
        // ad-then-navigate path.
        tvLiveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adManager.showAd(new AdCallbackAdapter() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        startActivity(new Intent(Cricket_TipsActivity.this, Cricket_GuideListActivity.class));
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
