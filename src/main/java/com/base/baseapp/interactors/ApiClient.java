/*
 * Builds and caches the Retrofit LoginService used for backend calls, and supplies a callback for
 * calls whose results are dropped. The service is created on the first getLoginService call and
 * reused afterwards.
 */
package com.base.baseapp.interactors;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.base.baseapp.R;
import com.base.baseapp.interactors.youtube.LoginService;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ApiClient
{
    /** For reports whose answer nobody reads. */
    public static final Callback<ResponseBody> IGNORE = new Callback<ResponseBody>()
    {
        // Both outcomes are dropped without notice, failures included.
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
        {
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t)
        {
        }
    };

    private static LoginService sLoginService;

    public static LoginService getLoginService(Context context)
    {
        if (sLoginService == null)
        {
            // The base URL comes from the backend_url string resource. Callbacks are posted to the
            // main looper, so response handlers can update views directly.
            sLoginService = new Retrofit.Builder()
                    .baseUrl(context.getString(R.string.backend_url))
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build()
                    .create(LoginService.class);
        }
        return sLoginService;
    }
}
