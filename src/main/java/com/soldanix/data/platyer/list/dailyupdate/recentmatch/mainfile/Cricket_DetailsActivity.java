/*
 * Shows one of five fixed tip texts on a screen that also has a banner ad, a share button and an
 * interstitial shown before leaving. onCreate creates the AdManager and loads a smart banner. It
 * then reads the "pos" extra, defaulting to 0, and uses it to pick the text from tipTexts.
 * onBackPressed sends the exit through adManager.showAd, so the activity finishes only after the
 * ad closes or fails.
 */
package com.soldanix.data.platyer.list.dailyupdate.recentmatch.mainfile;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldanix.data.platyer.list.dailyupdate.recentmatch.R;

import defpackage.AdCallbackAdapter;
import defpackage.AdManager;
import defpackage.BannerAdLoader;
import defpackage.BannerSize;
import defpackage.BaseActivity;
import defpackage.ShareHelper;

public class Cricket_DetailsActivity extends BaseActivity {
    /**
     * Created in onCreate; onBackPressed depends on it already being set.
     */
    public AdManager adManager;
    /**
     * The order matters. Indexes 0 to 4 match the positions the guide list sends for item1 to
     * item5.
     */
    public String[] tipTexts = new String[]{"One of the common errors made is,selecting a player just on the basis of their reputation and ignoring their current form,player like Yuvraj singh or harbhajan singh were in great form in 2012 and 2013,but if we talk about today, then they are not seen in many matches, It is much better to go fot players who are seen playing in most of the matches.this way, you are sure to pick players, who are playing on a regular way in the Current Cricket_Cricket matches.",
            "Any cricket lover will understand that everypitch is different. Yes, of course we don't suggest you go to every pitch to check it out in person, but doing a bit of research is required for sure. A flat pitch is every batsman's favorite and for such a pitch, selecting the minimum number of bowlers is a good way to plan your gameplay strategy. Similarly, Eden Gardens has become a fast paced pitch as compared to a spin friendly pitch that it was considered for years. Based on the pitch the game is played on, you can pick the teams accordingly. If you are thinking how to win fantasy cricket, then you need to get this cricket strategy just right. Other than that, you should also look closely, how the pitch has behaved in the previous matches and then take a calculated decision.",
            "This looks like a very basic thing but is often totally overlooked. The worst thing that can happen for you is to pick a team of players, that are actually not playing the real game. The smart cricket tip is to avoid players who have been benched throughout the season. Further, if you have any doubt whether a particular cricketer is playing your selected match, avoid selecting him, no matter how great his records show. If you make a team that has players who are not actually playing the live game, you will just lose the match for sure.",
            "There are certain players who are priced on the higher side and yet don't perform up to the standards of their bid. Selecting such players would mean, you invest significantly more on such players and yet not get the desired outcome. A good fantasy cricket game strategy would be to focus on the young and talented players and create a balance for your team. This will give you better results and you would be able to win more cash rewards as well."
            , "There are the top players like MS Dhoni and they are considered the best hitters of the ball, but when it comes to the batting order they come at #5, #6, #7. What it does is, reduce the opportunities to bat as compared to the top four batsmen. This plays an important role especially when we talk about ODIs and T20s. So, do you really want to pick batsmen who may or may not get an opportunity to bat in the game? Select players who are batting in the first four positions to improve your cricket game strategy."};
@Override
public void onBackPressed() {
        // finish is deferred to the ad callback instead of calling super.onBackPressed, so back
        // never exits before the ad flow ends.
        adManager.showAd(new AdCallbackAdapter() {
                @Override
                public void onAdClosed() {
                        super.onAdClosed();
                        Cricket_DetailsActivity.this.finish();
                        }
                @Override
                public void onAdFailed() {
                        super.onAdFailed();
                        // A failure reuses the close path, so the screen finishes whether or not
                        // an ad was shown.
                        onAdClosed();
                        }
                });
        }
@Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide adViewContainer, __share and t1, because findViewById looks each
        // one up below.
        setContentView(R.layout.activity_detaila);
        adManager = new AdManager(this);
        BannerAdLoader adLoader = new BannerAdLoader(this);
        ViewGroup adViewContainer = findViewById(R.id.adViewContainer);
        adLoader.load(adViewContainer, BannerSize.SMART_BANNER);

        ImageView share = findViewById(R.id.__share);
        share.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
        // Sharing is handed off to ShareHelper, which is passed this activity.
        ShareHelper.share(Cricket_DetailsActivity.this);
        }
        });
        // When the extra is missing the value is 0, so the first tip is shown. With pos 3 the
        // screen shows tipTexts[3], the tip about high-priced players.
        int position = this.getIntent().getIntExtra("pos", 0);
        ((TextView) this.findViewById(R.id.t1)).setText(tipTexts[position]);
        }

        }
