package com.soldanix.data.platyer.list.dailyupdate.recentmatch.mainfile;

import defpackage.Call;
import defpackage.CricketModel;
import defpackage.GET;

/**
 * Endpoint that returns the cricket model data.
 */
public interface Cricket_ApiInterface
{
    @GET("manage-all-news-cricket-api.php")
    Call<CricketModel> getModelData();
}
