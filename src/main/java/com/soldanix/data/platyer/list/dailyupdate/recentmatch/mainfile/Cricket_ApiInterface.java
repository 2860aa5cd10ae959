/*
 * Retrofit service with one GET call returning CricketModel; the base URL comes from the Retrofit
 * instance that creates it.
 */
package com.soldanix.data.platyer.list.dailyupdate.recentmatch.mainfile;

import defpackage.CricketModel;
import retrofit2.Call;
import retrofit2.http.GET;

public interface Cricket_ApiInterface
{
    @GET("manage-all-news-cricket-api.php")
    Call<CricketModel> getModelData();
}
