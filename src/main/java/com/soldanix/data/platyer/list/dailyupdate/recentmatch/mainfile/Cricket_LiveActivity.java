/*
 * Shows a list of matches fetched from the network. onCreate sets up the banner, the back icon and
 * a vertical RecyclerView, then calls loadMatches. That method enqueues a Retrofit call through
 * ApiClient. On success the body is stored in the static matchData and passed to a MatchAdapter;
 * otherwise showLoadError hides the progress bar and shows a toast. Back waits for the
 * interstitial flow before finishing.
 */
package com.soldanix.data.platyer.list.dailyupdate.recentmatch.mainfile;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soldanix.data.platyer.list.dailyupdate.recentmatch.R;

import defpackage.AdCallbackAdapter;
import defpackage.AdManager;
import defpackage.BannerAdLoader;
import defpackage.BannerSize;
import defpackage.BaseActivity;
import defpackage.CricketModel;
import defpackage.MatchAdapter;
import defpackage.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Suppresses lint's missing-permission warning for the whole class.
 */
@SuppressLint("MissingPermission")
public class Cricket_LiveActivity extends BaseActivity {
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public AdManager adManager;
    /**
     * Static, so the last loaded response outlives this activity instance and is reachable from
     * other classes.
     */
    public static CricketModel matchData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live);
        adManager = new AdManager(this);
        BannerAdLoader adLoader = new BannerAdLoader(this);
        ViewGroup adViewContainer = findViewById(R.id.adViewContainer);
        adLoader.load(adViewContainer, BannerSize.SMART_BANNER);

        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calls the overridden onBackPressed, so the back icon triggers the interstitial
                // just like the system back button.
                onBackPressed();
            }
        });

        progressBar = findViewById(R.id.progressBar);
        recyclerView = findViewById(R.id.recyclerView);

        // Set the layout manager for RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Call the method to fetch matches from the API
        loadMatches();
    }

    /**
     * Fetches asynchronously; the list stays empty until a successful response arrives, and a
     * failed fetch stops the progress bar and says so.
     */
    public final void loadMatches() {

        // Create an instance of the Retrofit interface
        Cricket_ApiInterface apiInterface = ApiClient.getInstance().create(Cricket_ApiInterface.class);

        // Make an API call to fetch matches
        Call<CricketModel> call = apiInterface.getModelData();
        // enqueue runs the request in the background. On Android, Retrofit delivers these
        // callbacks on the main thread, so the view updates below are allowed.
        call.enqueue(new Callback<CricketModel>() {
            @Override
            public void onResponse(Call<CricketModel> call, Response<CricketModel> response) {
                // On a non-success response or on failure, no adapter is set.
                if (response.isSuccessful()) {
                    // Handle the successful response
                    matchData = response.body();
                    // The progress bar is hidden only on success here; both failure paths hide it
                    // through showLoadError.
                    progressBar.setVisibility(View.GONE);
                    // The adapter is built from the whole response model and is set once per
                    // successful fetch.
                    MatchAdapter adapter = new MatchAdapter(Cricket_LiveActivity.this,matchData);

                    recyclerView.setAdapter(adapter);
                    Log.e("TAG", "onResponse: =======================");

                } else {
                    showLoadError();
                }
            }


            @Override
            public void onFailure(Call<CricketModel> call, Throwable t) {
                Log.e("TAG", "onFailure: "+t.getMessage());
                showLoadError();

            }

        });
    }

    /**
     * Shared by the non-success response and the network failure paths, so both end the same way.
     */
    public final void showLoadError() {
        progressBar.setVisibility(View.GONE);
        Toast.makeText(this, R.string.matches_not_loaded, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onBackPressed() {
        // finish runs only from the ad callback, after the ad closes or fails.
        adManager.showAd(new AdCallbackAdapter() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                Cricket_LiveActivity.this.finish();
            }

            @Override
            public void onAdFailed() {
                super.onAdFailed();
                onAdClosed();
            }
        });
    }
}
