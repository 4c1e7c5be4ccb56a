/*
 * Runs a network sign-in inside a WebView and sends the user on to the next screen. The network
 * extra chooses either a Steam OpenID page, whose return address yields a Steam id, or a Twitch
 * implicit OAuth page, whose redirect yields an access token that is then turned into a Twitch
 * user name. Either name goes to UserHelper.doesUserExist: an unknown account opens profile
 * creation, and a known one is signed in by email. While the screen is started, a Firebase auth
 * listener sends any signed-in user to the profile screen.
 */
package com.base.baseapp.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.baseapp.R;
import com.base.baseapp.callbacks.ProfileListener;
import com.base.baseapp.entities.UserProfile;
import com.base.baseapp.entities.networks.Twitch;
import com.base.baseapp.interactors.TwitchListener;
import com.base.baseapp.interactors.TwitchLoginHelper;
import com.base.baseapp.interactors.UserHelper;
import com.base.baseapp.ui.activities.profile.CreateProfileActivity;
import com.base.baseapp.ui.activities.profile.ProfileActivity;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public class LoginWebView extends AppCompatActivity
{
    private static final String TAG = "LoginWebView";

    @BindView(R.id.webview) WebView        mWebView;
    private               String           mNetwork; //which network, twitch, steam etc.
    private               Context          mContext;
    /**
     * Set only by the Twitch flow; after a Steam login it stays null and is passed on as it is.
     */
    private               String           mTwitchAccessToken;
    private               TwitchLoginHelper mTwitchLoginHelper;

    private FirebaseAuth mFirebaseAuth;

    FirebaseAuth.AuthStateListener mAuthListener = new FirebaseAuth.AuthStateListener()
    {
        @Override
        public void onAuthStateChanged(@NonNull FirebaseAuth firebaseAuth)
        {
            FirebaseUser user = firebaseAuth.getCurrentUser();
            if (user != null)
            {
                // User is signed in
                Log.d(TAG, "onAuthStateChanged:signed_in:" + user.getUid());

                // This runs for any signed-in user. Firebase also calls the listener with the
                // current state when it is added in onStart, so an existing session skips the
                // login pages.
                UserHelper.subscribeToFollowing(getApplicationContext());
                launchProfileActivity(user.getUid());
            }
            else
            {
                // User is signed out
                Log.d(TAG, "onAuthStateChanged:signed_out");
            }
        }
    };

    private GoogleApiClient          client;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_web_view);
        ButterKnife.bind(this);
        mFirebaseAuth = FirebaseAuth.getInstance();
        mContext = this;
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            // The loginExtra value decides the flow; a value other than twitch or steam loads no
            // page.
            mNetwork = bundle.getString("loginExtra");
            if (mNetwork.equals("twitch"))
            {
                initTwitchWebView();
            }
            else if (mNetwork.equals("steam"))
            {
                initSteamView();
            }
        }
        // The helper is first used in getToken, which is reached from a page redirect after
        // onCreate returns.
        mTwitchLoginHelper = new TwitchLoginHelper(mContext);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        mFirebaseAuth.addAuthStateListener(mAuthListener);
    }

    @Override
    public void onStop()
    {
        super.onStop();
        if (mAuthListener != null)
        {
            // Removing the listener while the screen is stopped keeps a sign-in from launching the
            // profile screen from a hidden activity.
            mFirebaseAuth.removeAuthStateListener(mAuthListener);
        }
    }

    private void initSteamView()
    {
        mWebView.getSettings().setJavaScriptEnabled(true);
        //clear cache so old sessions don't persist
        mWebView.clearCache(true);
        clearCookies(this);
        mWebView.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                setTitle(url);

                //the OpenID return address carries the user's Steam identity
                final Uri uri = Uri.parse(url);
                // After login, Steam redirects to the openid.return_to address on localhost:1229.
                // Loading is stopped there, and the identity is read from the URL instead.
                if (uri.getAuthority().equals("localhost:1229"))
                {
                    mWebView.stopLoading();
                    final Uri userAccountUrl = Uri.parse(uri.getQueryParameter("openid.identity"));
                    // The Steam id is the last path segment of the openid.identity value; for
                    // example, an identity path ending in /id/12345 gives 12345.
                    final String steamUsername = userAccountUrl.getLastPathSegment();
                    doesUserExist(steamUsername);
                }
            }
        });
        mWebView.loadUrl("https://steamcommunity.com/openid/login?openid.claimed_id=http://specs.openid.net/auth/2.0/identifier_select&openid.identity=http://specs.openid.net/auth/2.0/identifier_select&openid.mode=checkid_setup&openid.ns=http://specs.openid.net/auth/2.0&openid.realm=https://localhost:1229&openid.return_to=https://localhost:1229/signin/");
    }

    private void initTwitchWebView()
    {
        mWebView.getSettings().setJavaScriptEnabled(true);
        //clear cache so old sessions don't persist
        mWebView.clearCache(true);
        clearCookies(this);
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setWebViewClient(new WebViewClient()
        {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // Returning true for every URL keeps all navigation in this WebView: other URLs
                // are loaded manually, and the token redirect is consumed without being loaded.
                if (isTokenUrl(url))
                {
                    getToken(url);
                }
                else
                {
                    view.loadUrl(url);
                }
                return true;
            }
        });
        mWebView.loadUrl("https://api.twitch.tv/kraken/oauth2/authorize?response_type=token&client_id=YOUR_TWITCH_CLIENT_ID&redirect_uri=https%3A%2F%2Flocalhost%3A12398%2F&scope=user_read%20channel_read&state=82hdknaizuVBfd9847guHUIhndzhuehnb");
    }

    private boolean isTokenUrl(String url)
    {
        // The port matches the redirect_uri given in the authorize URL; both parts must appear for
        // a URL to count as the token redirect.
        return (url.contains("localhost:12398") && url.contains("access_token="));
    }


    private void getToken(final String url)
    {
        final String[] array = url.split("&");
        // Takes the text after the last '=' in the first '&'-separated piece, so access_token must
        // come first: a redirect ending in /#access_token=abc&scope=x yields abc.
        mTwitchAccessToken = (array[0].substring(array[0].lastIndexOf("=") + 1));
        // The name arrives asynchronously, and only then is the account checked.
        mTwitchLoginHelper.getTwitchUserName(mTwitchAccessToken, new TwitchListener()
        {
            @Override
            public void twitchUserCallback(final Twitch twitchInfo)
            {
               doesUserExist(twitchInfo.getUsername());
            }
        });

    }

    private void doesUserExist(final String username)
    {
        UserHelper.doesUserExist(mNetwork, username, new ProfileListener()
        {
            @Override
            public void profileCallback(final UserProfile profile)
            {
                if (profile == null)
                {
                    //this is a new account, take user to the create profile activity
                    launchCreateProfileActivity(mNetwork, username);
                }
                else
                {
                    // mContext is this activity, so the cast holds. The profile screen is opened
                    // only by mAuthListener, not here.
                    UserHelper.signIn(profile.getEmail(), (Activity) mContext);
                }
            }
        });
    }



    private void launchCreateProfileActivity(final String network,
                                             final String username)
    {
        final Intent createProfileIntent = new Intent(mContext, CreateProfileActivity.class);
        String networkExtraKey;
        // Twitch passes its token on to the next screen; any network other than twitch is treated
        // as Steam.
        if (network.equals("twitch"))
        {
            networkExtraKey = "twitchUsername";
            createProfileIntent.putExtra("twitchToken", mTwitchAccessToken);
        }
        else
        {
            networkExtraKey = "steamUsername";
        }
        createProfileIntent.putExtra(networkExtraKey, username);
        // loginExtra carries the network on to CreateProfileActivity under the same key this
        // screen reads.
        createProfileIntent.putExtra("loginExtra", network);

        startActivity(createProfileIntent);
        // finish removes this login screen from the back stack, so pressing back in profile
        // creation does not return to it.
        finish();
    }

    private void launchProfileActivity(final String userId)
    {
        final Intent profileIntent = new Intent(this, ProfileActivity.class);
        // Here the userProfile extra holds the uid string, not a UserProfile object as in
        // ProfilePresenterImpl.
        profileIntent.putExtra("userProfile", userId);
        profileIntent.putExtra("twitchToken", mTwitchAccessToken);
        finish();
        startActivity(profileIntent);
    }

    public static void clearCookies(Context context)
    {

        // API 22 and later clear cookies through CookieManager and flush the change to storage.
        // Older versions need CookieSyncManager started around the removal and synced afterwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1)
        {
            Log.d(TAG, "Using clearCookies code for API >=" + Build.VERSION_CODES.LOLLIPOP_MR1);
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        }
        else
        {
            Log.d(TAG, "Using clearCookies code for API <" + Build.VERSION_CODES.LOLLIPOP_MR1);
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(context);
            cookieSyncMngr.startSync();
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }
}
