/*
 * Lists five guide entries. Tapping one shows an interstitial through AdManager, then opens
 * Cricket_DetailsActivity with the entry's index in "pos". The activity is itself the click
 * listener for the item views: onClick maps each id to a position from 0 to 4, and openDetails
 * starts the detail screen from inside the ad callback. Back also waits for the ad flow before
 * finishing. The header icon calls ShareHelper.rate, even though its id is __share.
 */
package com.soldanix.data.platyer.list.dailyupdate.recentmatch.mainfile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.soldanix.data.platyer.list.dailyupdate.recentmatch.R;

import defpackage.AdCallbackAdapter;
import defpackage.AdManager;
import defpackage.BannerAdLoader;
import defpackage.BannerSize;
import defpackage.BaseActivity;
import defpackage.ShareHelper;

public class Cricket_GuideListActivity extends BaseActivity implements View.OnClickListener {
    public AdManager adManager;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guideline);
        adManager = new AdManager(this);
        BannerAdLoader adLoader = new BannerAdLoader(this);

        ViewGroup adViewContainer = findViewById(R.id.adView);
        adLoader.load(adViewContainer, BannerSize.SMART_BANNER);


        // The view id is __share, but this click calls ShareHelper.rate, not share.
        ImageView rate = findViewById(R.id.__share);
        rate.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        ShareHelper.rate(Cricket_GuideListActivity.this);
        }
        });
        LinearLayout item1 = findViewById(R.id.item1);
            LinearLayout item2 = findViewById(R.id.item2);
            LinearLayout item3 = findViewById(R.id.item3);
            LinearLayout item4 = findViewById(R.id.item4);
            LinearLayout item5 = findViewById(R.id.item5);

        // All five items share this activity as their listener, and onClick tells them apart by
        // view id.
        item1.setOnClickListener(this);
        item2.setOnClickListener(this);
        item3.setOnClickListener(this);
        item4.setOnClickListener(this);
        item5.setOnClickListener(this);



        }

        /**
         * position is final so the anonymous callback can capture it. For example, item3 passes 2,
         * and the detail screen shows tipTexts[2].
         */
        public final void openDetails(final int position) {
        this.adManager.showAd(new AdCallbackAdapter() {
                @Override
                public void onAdClosed() {
                        super.onAdClosed();
                        Intent intent = new Intent(Cricket_GuideListActivity.this, Cricket_DetailsActivity.class);
                        intent.putExtra("pos", position);
                        Cricket_GuideListActivity.this.startActivity(intent);
                        }
                @Override
                public void onAdFailed() {
                        super.onAdFailed();
                        // A failed ad still opens the details, because it runs the same code as a
                        // close.
                        onAdClosed();
                        }
                });
        }
@Override
public void onBackPressed() {
        // The activity finishes only from the ad callback, after the ad closes or fails to show.
        adManager.showAd(new AdCallbackAdapter() {
                @Override
                public void onAdClosed() {
                        super.onAdClosed();
                        Cricket_GuideListActivity.this.finish();
                        }
                @Override
                public void onAdFailed() {
                        super.onAdFailed();
                        onAdClosed();
                        }
                });
        }

@Override
public void onClick(View view) {
        // Any other view id returns and does nothing. item5 is the last case, so it needs no
        // return of its own.
        switch (view.getId()) {
default:
        return;
case R.id.item1:
        openDetails(0);
        return;
case R.id.item2:
        openDetails(1);
        return;
case R.id.item3:
        openDetails(2);
        return;
case R.id.item4:
        openDetails(3);
        return;
case R.id.item5:
        openDetails(4);
        }
        }
        }
