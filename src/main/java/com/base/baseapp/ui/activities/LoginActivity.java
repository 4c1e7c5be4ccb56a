/*
 * Login entry screen. Each network button opens LoginWebView with the network name as an extra,
 * and the terms link opens a web page. The two login buttons are wired by hand in initialiseViews,
 * while the terms click is bound through ButterKnife.
 */
package com.base.baseapp.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.base.baseapp.R;

public class LoginActivity extends Activity
{
    /**
     * This is the same key that LoginWebView reads to pick its login flow, with the value twitch
     * or steam.
     */
    private static final String LOGIN_EXTRA = "loginExtra";
    private static final String TWITCH     = "loginTwitch";
    private static final String STEAM      = "loginSteam";
    private Button  btnLoginTwitch;
    private Button  btnLoginSteam;
    private Context mContext;

    private OnClickListener loginTwitchListener = new OnClickListener()
    {
        @Override
        public void onClick(final View v)
        {
            final Intent loginTwitchIntent = new Intent(mContext, LoginWebView.class);
            loginTwitchIntent.putExtra(LOGIN_EXTRA, "twitch");
            startActivity(loginTwitchIntent);
        }
    };

    private OnClickListener loginSteamListener = new OnClickListener()
    {
        @Override
        public void onClick(final View v)
        {
            final Intent loginSteamIntent = new Intent(mContext, LoginWebView.class);
            loginSteamIntent.putExtra(LOGIN_EXTRA, "steam");
            startActivity(loginSteamIntent);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // This binds the @OnClick terms handler; the login buttons are not bound by annotation.
        ButterKnife.bind(this);
        // Set before initialiseViews attaches the listeners, because their clicks build intents
        // from it.
        mContext = getApplicationContext();
        initialiseViews();
    }

    private void initialiseViews()
    {
        btnLoginTwitch = findViewById(R.id.btn_login_twitch);
        btnLoginTwitch.setOnClickListener(loginTwitchListener);
        btnLoginSteam = findViewById(R.id.btn_login_steam);
        btnLoginSteam.setOnClickListener(loginSteamListener);
    }

    @OnClick(R.id.terms_policy)
    public void onTermsClicked(View view)
    {
        // The page address reaches WebPageActivity through the webUrl extra.
        final Intent termsIntent = new Intent(mContext, WebPageActivity.class);
        termsIntent.putExtra("webUrl", "https://app.example/terms");
        startActivity(termsIntent);
    }

}
