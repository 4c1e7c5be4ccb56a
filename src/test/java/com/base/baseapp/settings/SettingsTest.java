/*
 * Robolectric tests of the settings screens. The private switch writes isPrivate, and deleting the
 * account signs out and removes the user's records. Each link opens its page or list, and logout
 * signs out. The notification switch keeps its state between openings while subscribing to or
 * unsubscribing from the followed user's topic. setUp signs in me, follows bob in memory, and
 * attaches two network accounts with a lookup path for each that points back to me.
 */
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
import com.base.baseapp.ui.activities.UserListActivity;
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
        // Gson's default reading accepts the unquoted names and single quotes in this JSON.
        me.setNetworkInfo(new Gson().fromJson("{twitchInfo:{username:'tw'},steamInfo:{id:'s1'}}", NetworkInfo.class));
        TestData.put("users/" + me.getUserId(), me);
        TestData.put("twitch/tw", me.getUserId());
        TestData.put("steam/s1", me.getUserId());
    }

    /**
     * Clicks, waits for the resulting work, then pops the next started intent, which is null if
     * nothing was started.
     */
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
        // Delete must lead to the login screen, sign out, and remove the user record and both
        // lookup entries.
        assertTrue(click(settings, R.id.delete_container).getComponent().getClassName().endsWith("LoginActivity"));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        for (String path : new String[]{"users/" + me.getUserId(), "twitch/tw", "steam/s1"})
        {
            assertNull(TestData.get(path, Object.class));
        }
    }

    @Test
    public void linksOpenTheirScreensAndLogoutSignsOut()
    {
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        int[] ids = {R.id.privacy_policy_container, R.id.terms_policy_container, R.id.merch_container, R.id.support_container};
        for (int i = 0; i < ids.length; i++)
        {
            // For i from 0 to 3, the URL must start with the site root plus the i-th letter of
            // "ptms", so i = 1, the terms item, expects the letter t.
            assertTrue(click(settings, ids[i]).getStringExtra("webUrl").startsWith("https://app.example/" + "ptms".charAt(i)));
        }
        // The block item opens the shared user list in its block mode.
        assertEquals(UserListActivity.BLOCK_LIST, click(settings, R.id.block_container).getIntExtra(UserListActivity.VIEW_TYPE, -1));
        assertTrue(click(settings, R.id.push_notifs_container).getComponent().getClassName().endsWith("NotificationSettingsActivity"));
        assertTrue(click(settings, R.id.logout_container).getComponent().getClassName().endsWith("LoginActivity"));
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
    }

    @Test
    public void networkSwitchKeepsStateAndTopics()
    {
        // The topic named after the followed user's id is subscribed first, and the first opening
        // expects the switch to be on.
        FirebaseMessaging.getInstance().subscribeToTopic("uid-bob");
        // There are two separate openings. The first finds the switch on, and turning it off must
        // drop the topic. The second is a new activity that must find the switch off, so the state
        // was stored, and turning it on must subscribe again.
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
