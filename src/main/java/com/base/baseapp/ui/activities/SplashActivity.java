/*
 * Routes the app at launch. It first checks Google Play services. If a Firebase user is signed in,
 * it loads that user's profile, caches it in BaseApplication and opens the screen chosen by the
 * "launchActivity" extra (conversation, notifications or profile, which is the default). Otherwise
 * it opens login. Control runs onCreate, startRegistrationService, onActivityResult, startApp,
 * then a launch method, and each launch method finishes this activity so Back does not return
 * here. When Play services needs user action, the error dialog reports back through
 * onActivityResult with the same request code.
 */
package com.base.baseapp.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.base.baseapp.BaseApplication;
import com.base.baseapp.callbacks.ProfileListener;
import com.base.baseapp.entities.UserProfile;
import com.base.baseapp.interactors.UserHelper;
import com.base.baseapp.ui.activities.messages.ConversationActivity;
import com.base.baseapp.ui.activities.notifications.NotificationActivity;
import com.base.baseapp.ui.activities.profile.ProfileActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public class SplashActivity extends AppCompatActivity {

    private static final String TAG = "MainActivity";
    /**
     * Shared by the error dialog and the direct onActivityResult call, so both outcomes reach the
     * same case.
     */
    public static final int REQUEST_GOOGLE_PLAY_SERVICES = 1972;

    private FirebaseAuth mFirebaseAuth;
    private FirebaseUser mFirebaseUser;
    private BaseApplication mApplication;
    private int launchActivity = ACTIVITY_PROFILE;
    private Bundle mBundle;
    /**
     * Accepted values of the "launchActivity" intent extra.
     */
    public static final int ACTIVITY_CONVO = 0;
    public static final int ACTIVITY_NOTIFICATIONS = 1;
    public static final int ACTIVITY_PROFILE = 2;

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFirebaseAuth = FirebaseAuth.getInstance();
        // The current user is captured once here, and startApp uses this snapshot.
        mFirebaseUser = mFirebaseAuth.getCurrentUser();
        mApplication = (BaseApplication) getApplication();
        launchActivity = getIntent().getIntExtra("launchActivity", ACTIVITY_PROFILE);

        startRegistrationService();
    }

    private void startApp() {
        if (mFirebaseUser == null) {
            startLogin();
        } else {
            UserHelper.getUser(mFirebaseUser.getUid(), new ProfileListener() {
                @Override
                public void profileCallback(UserProfile profile) {
                    // A null profile means no user record could be loaded, so the user is sent to
                    // login instead.
                    if (profile != null) {
                        mApplication.setmUserProfile(profile);

                        // A launchActivity value outside the three constants matches no case, so
                        // nothing is launched and the splash stays open.
                        switch (launchActivity) {
                            case ACTIVITY_CONVO:
                                // Extract recipient profile
                                UserProfile recipient = getIntent().getExtras().getParcelable("userProfile");
                                launchConversationActivity(recipient);
                                break;
                            case ACTIVITY_NOTIFICATIONS:
                                launchNotificationActivity();
                                break;
                            case ACTIVITY_PROFILE:
                                launchProfileActivity(profile.getUserId());
                                break;
                        }
                    } else {
                        startLogin();
                    }
                }
            });
        }
    }

    private void launchConversationActivity(UserProfile recipient) {
        Intent intent = new Intent(SplashActivity.this, ConversationActivity.class);
        intent.putExtra("userProfile", recipient);
        intent.putExtra("msgActivityBackStack", false);
        startActivity(intent);
        finish();
    }

    private void launchNotificationActivity() {
        Intent intent = new Intent(SplashActivity.this, NotificationActivity.class);
        startActivity(intent);
        finish();
    }

    private void startLogin() {
        startActivity(new Intent(SplashActivity.this, LoginActivity.class));
        finish();
    }

    private void launchProfileActivity(String uid) {
        Intent intent = new Intent(SplashActivity.this, ProfileActivity.class);
        // The profile screen receives the uid string, not a profile object, under "userProfile".
        intent.putExtra("userProfile", uid);
        startActivity(intent);
        finish();
    }

    private void startRegistrationService() {
        GoogleApiAvailability gAPI = GoogleApiAvailability.getInstance();
        int resultCode = gAPI.isGooglePlayServicesAvailable(this);

        if (resultCode == ConnectionResult.SUCCESS) {
            // Calling onActivityResult directly with RESULT_OK sends the "already available" case
            // down the same path as a resolved error dialog.
            onActivityResult(REQUEST_GOOGLE_PLAY_SERVICES, Activity.RESULT_OK, null);
        } else if (!gAPI.isUserResolvableError(resultCode) ||
                !gAPI.showErrorDialogFragment(this, resultCode, REQUEST_GOOGLE_PLAY_SERVICES)) {
            // Reached when the error cannot be resolved or the dialog cannot be shown. startApp is
            // not called, so the app stays on this screen.
            Toast.makeText(SplashActivity.this, gAPI.getErrorString(resultCode), Toast.LENGTH_LONG).show();

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_GOOGLE_PLAY_SERVICES:
                // If the user cancels the Play services dialog, startApp is never called.
                if (resultCode == RESULT_OK) {
                    startApp();
                }
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
