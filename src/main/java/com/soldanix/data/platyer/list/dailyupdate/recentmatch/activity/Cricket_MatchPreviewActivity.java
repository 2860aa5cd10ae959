/*
 * Shows the title of one match from the list held statically on Cricket_LiveActivity, chosen by
 * the "pos" intent extra. It also offers a banner ad, a share button and a tips row. The back
 * arrow, the back key and the tips row all go through AdManager.showAd and act whether the ad
 * closes or fails: back finishes this screen, and tips opens Cricket_TipsActivity.
 */
package com.soldanix.data.platyer.list.dailyupdate.recentmatch.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldanix.data.platyer.list.dailyupdate.recentmatch.Cricket_TipsActivity;
import com.soldanix.data.platyer.list.dailyupdate.recentmatch.R;
import com.soldanix.data.platyer.list.dailyupdate.recentmatch.mainfile.Cricket_LiveActivity;

import defpackage.AdCallbackAdapter;
import defpackage.AdManager;
import defpackage.BannerAdLoader;
import defpackage.BannerSize;
import defpackage.BaseActivity;
import defpackage.ShareHelper;

@SuppressLint("MissingPermission")
public class Cricket_MatchPreviewActivity extends BaseActivity {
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
                onAdClosed();
            }

        });

    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_preview);
        adManager = new AdManager(this);

        BannerAdLoader bannerAdLoader = new BannerAdLoader(this);
        bannerAdLoader.load(findViewById(R.id.banner), BannerSize.SMART_BANNER);

        ImageView imgBack = findViewById(R.id.iv_back);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to onBackPressed so the arrow gets the same ad-then-finish behaviour
                // as the system back key.
                onBackPressed();
            }
        });

        Intent intent = getIntent();
        // A missing extra gives 0, the first match; the value is not range-checked, so it must be
        // a valid index into getMatches().
        int position = intent.getIntExtra("pos",0);
        TextView tv_futureMatchTitle = findViewById(R.id.tv_futureMatchTitle);
        // Reads Cricket_LiveActivity.matchData directly, so that static field must already be
        // filled when this screen opens, or the call throws. The empty-string concatenation turns
        // a null title into the text "null" rather than throwing.
        tv_futureMatchTitle.setText(""+ Cricket_LiveActivity.matchData.getMatches().get(position).getTitle());

        ImageView img_share = findViewById(R.id.img_share);

        img_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing shows no ad and passes only this activity; nothing about the shown match
                // is handed over here.
                ShareHelper.share(Cricket_MatchPreviewActivity.this);
            }
        });
        LinearLayout tipsLayout = findViewById(R.id.ll_tips);

        tipsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adManager.showAd(new AdCallbackAdapter() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        startActivity(new Intent(Cricket_MatchPreviewActivity.this, Cricket_TipsActivity.class));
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
