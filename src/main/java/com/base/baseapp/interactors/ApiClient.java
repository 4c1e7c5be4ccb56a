package com.base.baseapp.interactors;

import android.content.Context;

import com.base.baseapp.R;
import com.base.baseapp.interactors.youtube.LoginService;

import retrofit2.Retrofit;

public class ApiClient
{
    private static LoginService sLoginService;

    public static LoginService getLoginService(Context context)
    {
        if (sLoginService == null)
        {
            sLoginService = new Retrofit.Builder()
                    .baseUrl(context.getString(R.string.backend_url))
                    .build()
                    .create(LoginService.class);
        }
        return sLoginService;
    }
}
