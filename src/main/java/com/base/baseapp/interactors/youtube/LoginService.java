/*
 * Retrofit service interface for the app's HTTP calls: a YouTube channel lookup, an OAuth exchange
 * of an authorization code for a token, and the app's own trending, discovery and messaging
 * endpoints. Each method returns an unexecuted Call, which the caller must execute or enqueue.
 */
package com.base.baseapp.interactors.youtube;

import com.base.baseapp.entities.networks.Youtube;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LoginService
{
    /**
     * The leading slash makes this path resolve from the host root of the base URL, while the
     * paths below without a slash resolve relative to the base URL's path.
     */
    @GET("/youtube/v3/channels?part=id&mine=true")
    Call<Youtube> getChannel(@Query("access_token") String token);

    @FormUrlEncoded
    @POST("/o/oauth2/token")
    Call<AccessToken> getAccessToken(@Field("code") String code,
                                     @Field("grant_type") String grant_type,
                                     @Field("client_id") String client_id,
                                     @Field("client_secret") String client_secret,
                                     @Field("redirect_uri") String redirect_uri);

    @POST("trending/hashtags")
    @FormUrlEncoded
    Call<ResponseBody> addTrendingHastag(@Field("hashtags") String hastag);

    /**
     * Removals send their value as a query parameter because this DELETE carries no form body.
     */
    @DELETE("trending/hashtags")
    Call<ResponseBody> removeTrendingHastag(@Query("hashtag") String hashtag);

    @POST("trending/followers")
    @FormUrlEncoded
    Call<ResponseBody> addTrendingFollower(@Field("user") String follower);

    @DELETE("trending/followers")
    Call<ResponseBody> removeTrendingFollower(@Query("user") String follower);

    @GET("trending")
    Call<ResponseBody> getTrendingUsers();

    @GET("discover")
    Call<ResponseBody> getSuggestedUser(@Query("currentUser") String currentUser);

    @POST("message")
    @FormUrlEncoded
    Call<ResponseBody> SendMessage(@Field("messageJson") String messageJson);
}
