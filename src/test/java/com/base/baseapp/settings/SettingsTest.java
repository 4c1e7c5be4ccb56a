package com.base.baseapp.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Switch;

import com.base.baseapp.R;
import com.base.baseapp.TestData;
import com.base.baseapp.entities.UserProfile;
import com.base.baseapp.entities.networks.NetworkInfo;
import com.base.baseapp.ui.activities.settings.NotificationSettingsActivity;
import com.base.baseapp.ui.activities.settings.SettingsActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest
{
    private UserProfile me;

    @Before
    public void setUp()
    {
        TestData.reset();
        me = TestData.signIn("me");
        me.getFollowing().put("uid-bob", true);
        me.setNetworkInfo(new Gson().fromJson("{twitchInfo:{username:'tw'},steamInfo:{id:'s1'}}", NetworkInfo.class));
        TestData.put("users/" + me.getUserId(), me);
        TestData.put("twitch/tw", me.getUserId());
        TestData.put("steam/s1", me.getUserId());
    }

    private static Intent click(Activity activity, int id)
    {
        activity.findViewById(id).performClick();
        TestData.idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void privateSwitchThenDeleteAccount()
    {
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        click(settings, R.id.settings_item_private_switch);
        assertEquals(Boolean.TRUE, TestData.get("users/" + me.getUserId() + "/isPrivate", Boolean.class));
        assertTrue(click(settings, R.id.delete_container).getComponent().getClassName().endsWith("LoginActivity"));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        for (String path : new String[]{"users/" + me.getUserId(), "twitch/tw", "steam/s1"})
        {
            assertNull(TestData.get(path, Object.class));
        }
    }

    @Test
    public void networkSwitchKeepsStateAndTopics()
    {
        FirebaseMessaging.getInstance().subscribeToTopic("uid-bob");
        for (int open = 0; open < 2; open++)
        {
            Switch network = Robolectric.setupActivity(NotificationSettingsActivity.class).findViewById(R.id.network_switch);
            assertEquals(open == 0, network.isChecked());
            network.performClick();
            TestData.idle();
            assertEquals(open == 1, FirebaseMessaging.getInstance().getTopics().contains("uid-bob"));
        }
    }
}
