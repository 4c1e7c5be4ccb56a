/*
 * Robolectric tests run Steam and Twitch sign-in through the real screens. signInVia opens
 * LoginActivity, clicks the network's button, builds LoginWebView from the started intent, feeds
 * the redirect URL to its WebViewClient and returns the next started intent. signInKnown first
 * indexes the network id to an existing account, so login must reach ProfileActivity, while
 * unindexed ids lead to profile creation. State lives in TestData, and TestData.idle follows each
 * step that waits on posted callbacks.
 */
package com.base.baseapp.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import com.base.baseapp.BaseApplication;
import com.base.baseapp.R;
import com.base.baseapp.TestData;
import com.base.baseapp.ui.activities.LoginActivity;
import com.base.baseapp.ui.activities.LoginWebView;
import com.base.baseapp.ui.activities.SplashActivity;
import com.base.baseapp.ui.activities.profile.CreateProfileActivity;
import com.base.baseapp.ui.activities.profile.ProfileActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import mabbas007.tagsedittext.TagsEditText;
import stubs.TwitchServer;

@RunWith(RobolectricTestRunner.class)
public class SignInTest
{
    /**
     * Tests append the Steam id: STEAM + "7" ends in the encoded identity .../id/7, which is
     * indexed as steam/7.
     */
    private static final String STEAM = "https://localhost:1229/?openid.identity=https%3A%2F%2Fsteamcommunity.com%2Fid%2F";
    /**
     * The token sits in the URL fragment; tok1 is registered in setUp for the Twitch name tess,
     * hence the index twitch/tess.
     */
    private static final String TWITCH = "https://localhost:12398/#access_token=";

    @Before
    public void setUp()
    {
        TestData.reset();
        TwitchServer.addAccount("tok1", "tess");
    }

    @Test
    public void knownUserSignsInAndSubscribes()
    {
        assertEquals(signInKnown(STEAM + "7", "steam/7"), FirebaseAuth.getInstance().getCurrentUser().getUid());
        assertTrue(FirebaseMessaging.getInstance().getTopics().contains("uid-cat"));
        setUp();
        // commit writes synchronously, so the switched-off preference is set before login reads
        // it, and this Twitch sign-in must then subscribe to no topic.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("networkNotifications", false).commit();
        signInKnown(TWITCH + "tok1", "twitch/tess");
        assertTrue(FirebaseMessaging.getInstance().getTopics().isEmpty());
    }

    @Test
    public void newUserCreatesProfile()
    {
        // This email is reused below to trigger the duplicate-email error, and signing out makes
        // login start with no user.
        String used = TestData.signIn("ann").getEmail();
        FirebaseAuth.getInstance().signOut();
        // Steam id 9 has no index entry, so the id is passed on as the steamUsername extra.
        assertEquals("9", signInVia(STEAM + "9").getStringExtra("steamUsername"));
        Activity create = Robolectric.buildActivity(CreateProfileActivity.class, signInVia(TWITCH + "tok1")).setup().get();
        submit(create, "", "t@x.com");
        assertNotNull(((EditText) create.findViewById(R.id.edit_text_usernmae)).getError());
        submit(create, "tess", used);
        assertNotNull(((EditText) create.findViewById(R.id.edit_text_email)).getError());
        // Neither rejected submission may write the twitch/tess index.
        assertNull(TestData.get("twitch/tess", String.class));

        ((TagsEditText) create.findViewById(R.id.edit_text_hastags)).setTags("fps");
        // Valid input stores the profile, indexes twitch/tess to the new uid and saves the hashtag
        // with # encoded as %23.
        submit(create, "tess", "t@x.com");
        assertEquals(ProfileActivity.class.getName(), shadowOf(create).getNextStartedActivity().getComponent().getClassName());
        String uid = TestData.get("twitch/tess", String.class);
        assertEquals(Boolean.TRUE, TestData.get("hashtags/%23fps/" + uid, Boolean.class));
        // A fresh splash screen must pass the new uid on as the userProfile extra.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestData.idle();
        assertEquals(uid, shadowOf(splash).getNextStartedActivity().getStringExtra("userProfile"));
    }

    private String signInKnown(String redirect, String index)
    {
        String uid = TestData.signIn("bob").getUserId();
        FirebaseAuth.getInstance().signOut();
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        // Cleared so the check below passes only on a profile loaded by this sign-in.
        app.setmUserProfile(null);
        TestData.put(index, uid);
        // The first test expects this followed uid to become the uid-cat message topic.
        TestData.put("users/" + uid + "/following/uid-cat", true);
        Intent profile = signInVia(redirect);
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        Robolectric.buildActivity(ProfileActivity.class, profile).setup();
        TestData.idle();
        assertEquals("bob", app.getmUserProfile().getUsername());
        return uid;
    }

    private Intent signInVia(String redirect)
    {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Any redirect without the Steam prefix goes through the Twitch button.
        login.findViewById(redirect.startsWith(STEAM) ? R.id.btn_login_steam : R.id.btn_login_twitch).performClick();
        Activity web = Robolectric.buildActivity(LoginWebView.class, shadowOf(login).getNextStartedActivity()).setup().get();
        WebView view = web.findViewById(R.id.webview);
        WebViewClient client = shadowOf(view).getWebViewClient();
        client.onPageStarted(view, redirect, null); // Steam reacts here, Twitch below
        client.shouldOverrideUrlLoading(view, redirect);
        // Runs the posted auth and database callbacks, after which the next activity has been
        // started; getNextStartedActivity gives null if none was.
        TestData.idle();
        return shadowOf(web).getNextStartedActivity();
    }

    private static void submit(Activity create, String username, String email)
    {
        ((EditText) create.findViewById(R.id.edit_text_usernmae)).setText(username);
        ((EditText) create.findViewById(R.id.edit_text_email)).setText(email);
        create.findViewById(R.id.btn_submit).performClick();
        TestData.idle();
    }
}
