/*
 * Resolves a Twitch OAuth token to a username by calling the API's kraken/user endpoint through
 * one shared OkHttp client. The request runs on OkHttp's background thread. Both outcomes pass
 * through done, which posts to the main thread and either shows a failure toast or hands the
 * listener a Twitch object holding the name.
 */
package com.base.baseapp.interactors;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.base.baseapp.R;
import com.base.baseapp.entities.networks.Twitch;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class TwitchLoginHelper
{
    private static final OkHttpClient sClient = new OkHttpClient();

    private final Context mContext;

    public TwitchLoginHelper(Context context)
    {
        // Keeps only the application context, so a request that outlives a screen does not hold on
        // to that screen.
        mContext = context.getApplicationContext();
    }

    // Asks the Twitch API whose token it is; the answer arrives on the main thread.
    public void getTwitchUserName(String token, final TwitchListener listener)
    {
        // kraken/user is appended directly, so the twitch_api_url resource must end with a slash.
        Request request = new Request.Builder().url(mContext.getString(R.string.twitch_api_url) + "kraken/user")
                .header("Authorization", "OAuth " + token).build();
        sClient.newCall(request).enqueue(new Callback()
        {
            @Override
            public void onFailure(Call call, IOException e)
            {
                done(null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException
            {
                // The body is read in full before the status is checked, so it is consumed on
                // every path.
                String body = response.body().string();
                // On success the body is parsed as a JSON object and its name field is taken; any
                // other status is handled like a network failure.
                done(response.isSuccessful() ? new Gson().fromJson(body, JsonObject.class).get("name").getAsString() : null);
            }

            private void done(final String name)
            {
                // OkHttp calls back off the main thread, so the toast and the listener call are
                // posted to the main looper.
                new Handler(Looper.getMainLooper()).post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // A null name covers both failure paths; then only a toast is shown and
                        // the listener is not called.
                        if (name == null)
                        {
                            Toast.makeText(mContext, R.string.twitch_sign_in_failed, Toast.LENGTH_LONG).show();
                            return;
                        }
                        Twitch twitch = new Twitch();
                        twitch.setUsername(name);
                        listener.twitchUserCallback(twitch);
                    }
                });
            }
        });
    }
}
