package com.base.baseapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.base.baseapp.ui.activities.LoginActivity;
import com.base.baseapp.ui.activities.LoginWebView;
import com.base.baseapp.ui.activities.SplashActivity;
import com.base.baseapp.ui.activities.WebPageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest
{
    @Before
    public void setUp()
    {
        TestData.reset();
    }

    @Test
    public void signedOutStartOpensLogin()
    {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestData.idle();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginButtonsOpenSignInAndTermsPage()
    {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_login_steam).performClick();
        Intent steam = shadowOf(login).getNextStartedActivity();
        assertEquals(LoginWebView.class.getName(), steam.getComponent().getClassName());
        assertEquals("steam", steam.getStringExtra("loginExtra"));
        login.findViewById(R.id.terms_policy).performClick();
        Intent terms = shadowOf(login).getNextStartedActivity();
        WebPageActivity page = Robolectric.buildActivity(WebPageActivity.class, terms).setup().get();
        assertEquals("https://app.example/terms",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
