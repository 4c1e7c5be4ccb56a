/*
 * Links the signed-in user's account on an external gaming network ("twitch" or "steam") through
 * an in-app browser login, then records the link in Firebase Realtime Database. onCreate reads the
 * network name and the user uid from the intent extras and sets up the WebView for that network.
 * The WebView client watches for the redirect to a localhost address that carries the login
 * result. For Steam the account id comes from the OpenID identity URL; for Twitch the access token
 * goes to TwitchLoginHelper, which calls back with the user. Both paths then start two writes, and
 * the shared isProfileWriteComplete flag lets the activity finish only after both have succeeded.
 */
package com.base.baseapp.ui.activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.baseapp.BaseApplication;
import com.base.baseapp.R;
import com.base.baseapp.entities.networks.Network;
import com.base.baseapp.entities.networks.NetworkInfo;
import com.base.baseapp.entities.networks.Steam;
import com.base.baseapp.entities.networks.Twitch;
import com.base.baseapp.interactors.TwitchListener;
import com.base.baseapp.interactors.TwitchLoginHelper;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class NetworkWebView extends BaseActivity {

    private static final String TAG = "LoginWebView";

    private Context mContext;
    private DatabaseReference mDatabase;

    @BindView(R.id.webview)
    WebView mWebView;

    private String mUserUid;
    private String mNetwork;
    /**
     * Set by whichever of the two write callbacks succeeds first; the second success sees it true
     * and finishes the activity. A failed write shows a toast and leaves the flag as it is, so the
     * screen stays open.
     */
    private boolean isProfileWriteComplete = false;
    private TwitchLoginHelper mTwitchLoginHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_web_view);
        ButterKnife.bind(this);

        mContext = this;

        mDatabase = FirebaseDatabase.getInstance().getReference();

        Bundle bundle = getIntent().getExtras();

        // With no extras, no network is chosen and nothing is loaded into the WebView.
        if (bundle != null) {
            mNetwork = bundle.getString("loginExtra");
            if (mNetwork.equals("twitch")) {
                initTwitchWebView();
            } else if (mNetwork.equals("steam")) {
                initSteamView();
            }
            // Read after the WebView is set up; this works because the uid is only used from
            // WebView callbacks, which run after onCreate returns.
            mUserUid = bundle.getString("userProfile");
        }

        // Used only in getToken, which runs from a WebView callback after onCreate, so creating it
        // after initTwitchWebView is enough.
        mTwitchLoginHelper = new TwitchLoginHelper(mContext);
    }

    private void initSteamView() {
        mWebView.getSettings().setJavaScriptEnabled(true);

        // Stop local links and redirects from opening in browser instead of WebView
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                setTitle(url);
                Uri uri = Uri.parse(url);
                // Steam redirects to the realm and return_to address (localhost:1229) after login.
                // Nothing is served there, so loading stops and the result is read from the URL
                // instead.
                if (uri.getAuthority().equals("localhost:1229")) {
                    mWebView.stopLoading();
                    // openid.identity holds a profile URL whose last path segment is the account
                    // id; for example, a URL ending in "/id/12345" yields "12345".
                    Uri userAccountUrl = Uri.parse(uri.getQueryParameter("openid.identity"));
                    String steamUsername = userAccountUrl.getLastPathSegment();

                    Steam steamInfo = new Steam();

                    steamInfo.setId(steamUsername);

                    // Both writes run at the same time, and their order of completion does not
                    // matter because of isProfileWriteComplete.
                    addUserLink(steamInfo);
                    addUserNetworkProfile(steamUsername);
                }
            }
        });

        // OpenID 2.0 request using identifier_select, so the user picks the account on the Steam
        // page and the result comes back as query parameters on return_to.
        mWebView.loadUrl("https://steamcommunity.com/openid/login?" +
                "openid.claimed_id=http://specs.openid.net/auth/2.0/identifier_select&" +
                "openid.identity=http://specs.openid.net/auth/2.0/identifier_select&" +
                "openid.mode=checkid_setup&" +
                "openid.ns=http://specs.openid.net/auth/2.0&" +
                "openid.realm=https://localhost:1229&" +
                "openid.return_to=https://localhost:1229/signin/");
    }

    /**
     * Writes the reverse mapping from network id to app uid under "twitch/<id>" or "steam/<id>".
     * Any other mNetwork value writes nothing, so the flag never advances.
     */
    private void addUserNetworkProfile(String networkID) {
        if (mNetwork.equals("twitch")) {
            mDatabase.child("twitch").child(networkID).setValue(mUserUid)
                    .addOnCompleteListener(this, new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            if (!task.isSuccessful()) {
                                Toast.makeText(mContext, R.string.network_not_linked, Toast.LENGTH_LONG).show();
                            } else if (isProfileWriteComplete) {
                                finish();
                            } else {
                                isProfileWriteComplete = true;
                            }
                        }
                    });
        } else if (mNetwork.equals("steam")) {
            mDatabase.child("steam").child(networkID).setValue(mUserUid)
                    .addOnCompleteListener(this, new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            if (!task.isSuccessful()) {
                                Toast.makeText(mContext, R.string.network_not_linked, Toast.LENGTH_LONG).show();
                            } else if (isProfileWriteComplete) {
                                finish();
                            } else {
                                isProfileWriteComplete = true;
                            }
                        }
                    });
        }
    }

    /**
     * Stores the network object under users/<uid>/networkInfo, in twitchInfo or steamInfo, marked
     * as the default network when the user has none linked yet.
     */
    private void addUserLink(Network info) {
        boolean isDefaultNetwork;
        NetworkInfo networkInfo = ((BaseApplication) getApplication()).getmUserProfile().getNetworkInfo();

        // Uses the profile cached in BaseApplication, so it reflects the links known when that
        // profile was loaded, not this write.
        if(networkInfo.retrieveNetworkNames().size() == 0) {
            isDefaultNetwork = true;
        } else {
            isDefaultNetwork = false;
        }

        if (mNetwork.equals("twitch")) {
            info.setIsDefault(isDefaultNetwork);
            mDatabase.child("users").child(mUserUid).child("networkInfo").child("twitchInfo").setValue(info)
                    .addOnCompleteListener(this, new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            if (!task.isSuccessful()) {
                                Toast.makeText(mContext, R.string.network_not_linked, Toast.LENGTH_LONG).show();
                            } else if (isProfileWriteComplete) {
                                finish();
                            } else {
                                isProfileWriteComplete = true;
                            }
                        }
                    });
        } else if (mNetwork.equals("steam")) {
            info.setIsDefault(isDefaultNetwork);
            mDatabase.child("users").child(mUserUid).child("networkInfo").child("steamInfo").setValue(info)
                    .addOnCompleteListener(this, new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            if (!task.isSuccessful()) {
                                Toast.makeText(mContext, R.string.network_not_linked, Toast.LENGTH_LONG).show();
                            } else if (isProfileWriteComplete) {
                                finish();
                            } else {
                                isProfileWriteComplete = true;
                            }
                        }
                    });
        }
    }

    private void initTwitchWebView() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (isTokenUrl(url)) {
                    getToken(url);
                } else {
                    view.loadUrl(url);
                }
                return true;
            }
        });

        // Implicit-grant request (response_type=token), so Twitch puts the token directly in the
        // redirect URL to localhost:12398. The redirect_uri value is percent-encoded.
        mWebView.loadUrl("https://api.twitch.tv/kraken/oauth2/authorize?" +
                "response_type=token&" +
                "client_id=YOUR_TWITCH_CLIENT_ID&" +
                "redirect_uri=https%3A%2F%2Flocalhost%3A12398%2F&" +
                "scope=user_read%20channel_read&" +
                "state=82hdknaizuVBfd9847guHUIhndzhuehnb");
    }

    private boolean isTokenUrl(String url) {
        // Both conditions are required, so a redirect without a token is loaded like any other
        // page.
        return url.contains("localhost:12398") && url.contains("access_token=");
    }

    private void getToken(String url) {
        String[] array = url.split("&");
        String accessToken = array[0].substring(array[0].lastIndexOf("=") + 1);

        mTwitchLoginHelper.getTwitchUserName(accessToken, new TwitchListener() {
            @Override
            public void twitchUserCallback(Twitch twitchInfo) {
                addUserLink(twitchInfo);
                addUserNetworkProfile(twitchInfo.getUsername());
            }
        });
    }

    @Override
    @NonNull
    public Integer getLayout() {
        // Same layout that onCreate sets with setContentView.
        return R.layout.layout_web_view;
    }
}
