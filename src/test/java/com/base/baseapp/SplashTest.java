/*
 * Robolectric tests of the app's entry and top-level navigation. A start with no one signed in
 * leads to login, and the login screen's buttons open the sign-in web view and the terms page. The
 * toolbar's colors, its home button and the drawer items lead where expected. Each test starts
 * from TestData.reset() for fresh data and servers, and calls TestData.idle() after anything
 * asynchronous so the main looper has delivered results before the assertions.
 */
package com.base.baseapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import com.base.baseapp.ui.activities.LoginActivity;
import com.base.baseapp.ui.activities.LoginWebView;
import com.base.baseapp.ui.activities.SplashActivity;
import com.base.baseapp.ui.activities.WebPageActivity;
import com.base.baseapp.ui.activities.discover.DiscoverActivity;
import com.base.baseapp.ui.activities.messages.ComposeMessageActivity;
import com.base.baseapp.ui.activities.notifications.NotificationActivity;
import com.base.baseapp.ui.activities.profile.ProfileActivity;
import com.base.baseapp.ui.activities.settings.SettingsActivity;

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
        // setup() runs create, start and resume; idle() then lets the splash screen's queued work
        // finish before its started intent is read.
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
        // The chosen sign-in provider travels as the loginExtra string.
        assertEquals("steam", steam.getStringExtra("loginExtra"));
        login.findViewById(R.id.terms_policy).performClick();
        Intent terms = shadowOf(login).getNextStartedActivity();
        // Robolectric records started intents without launching them, so the terms intent is built
        // into an activity here to check the URL it loads.
        WebPageActivity page = Robolectric.buildActivity(WebPageActivity.class, terms).setup().get();
        assertEquals("https://app.example/terms",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void drawerOpensFromHomeAndLeadsToTopScreens()
    {
        // signIn creates an account and makes it the application's current profile, so the profile
        // opened by this uid is the user's own.
        String uid = TestData.signIn("me").getUserId();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, new Intent().putExtra("userProfile", uid)).setup().get();
        TestData.idle();
        // The toolbar's white title, menu items and arrow need a dark bar.
        assertTrue(Color.luminance(((ColorDrawable) profile.findViewById(R.id.toolbar).getBackground()).getColor()) < 0.3f);
        // and a light drawer icon on it, like the arrow
        assertTrue(Color.luminance(((DrawerArrowDrawable) ((Toolbar) profile.findViewById(R.id.toolbar)).getNavigationIcon()).getColor()) > 0.7f);
        // Own profile: home opens the drawer (its slide needs frames that Robolectric doesn't draw);
        // a child screen: home goes back.
        shadowOf(profile).clickMenuItem(android.R.id.home);
        // On the own profile, isFinishing staying false is what shows here that home did not act
        // as back.
        assertFalse(profile.isFinishing());
        // Started with no extras, WebPageActivity acts as a child screen, whose home must finish
        // it.
        WebPageActivity page = Robolectric.buildActivity(WebPageActivity.class).setup().get();
        shadowOf(page).clickMenuItem(android.R.id.home);
        assertTrue(page.isFinishing());
        // items and screens are parallel arrays: the i-th drawer entry must start the i-th
        // activity, for example index 2, the messages entry, opens ComposeMessageActivity.
        int[] items = {R.id.drawer_profile, R.id.drawer_discover, R.id.drawer_messages, R.id.drawer_notifications, R.id.drawer_settings};
        Class<?>[] screens = {ProfileActivity.class, DiscoverActivity.class, ComposeMessageActivity.class,
                NotificationActivity.class, SettingsActivity.class};
        for (int i = 0; i < items.length; i++)
        {
            // getNextStartedActivity also removes the intent it returns, so each pass sees only
            // the intent from its own click.
            profile.findViewById(items[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
