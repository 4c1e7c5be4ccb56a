/*
 * Stores two notification preferences in the default SharedPreferences, both defaulting to on. One
 * shared listener tells the switches apart by identity and saves the changed key. Toggling the
 * network switch also changes Firebase Cloud Messaging subscriptions. Turning it on delegates to
 * UserHelper.subscribeToFollowing. Turning it off unsubscribes from one topic per followed user,
 * named by that user's uid.
 */
package com.base.baseapp.ui.activities.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.base.baseapp.BaseApplication;
import com.base.baseapp.R;
import com.base.baseapp.interactors.UserHelper;
import com.base.baseapp.ui.activities.BaseActivity;
import com.google.firebase.messaging.FirebaseMessaging;

public class NotificationSettingsActivity extends BaseActivity
{
    Switch followSwitch;
    Switch networkSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setChild(true);
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The switches are set before the listener is attached, so restoring saved state writes
        // nothing.
        followSwitch.setChecked(prefs.getBoolean("followNotifications", true));
        networkSwitch.setChecked(prefs.getBoolean("networkNotifications", true));
        CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                // Any button other than networkSwitch is taken to be the follow switch.
                boolean network = buttonView == networkSwitch;
                prefs.edit().putBoolean(network ? "networkNotifications" : "followNotifications", isChecked).apply();
                if (network && isChecked)
                {
                    UserHelper.subscribeToFollowing(NotificationSettingsActivity.this);
                }
                else if (network)
                {
                    // Topic names are the uids of followed users, taken from the application-wide
                    // profile; this assumes that profile and its following map are loaded.
                    for (String uid : ((BaseApplication) getApplication()).getmUserProfile().getFollowing().keySet())
                    {
                        FirebaseMessaging.getInstance().unsubscribeFromTopic(uid);
                    }
                }
            }
        };
        followSwitch.setOnCheckedChangeListener(listener);
        networkSwitch.setOnCheckedChangeListener(listener);
    }

    @Override
    public Integer getLayout()
    {
        return R.layout.activity_notification_settings;
    }
}
