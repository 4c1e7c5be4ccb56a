/*
 * A single Robolectric test follows a Twitch account through linking, viewing stats, hiding and
 * unlinking, and checks the stored paths in TestData after each step. Every click that reads or
 * writes data is followed by TestData.idle, so the posted database callbacks run before the
 * asserts.
 */
package com.base.baseapp.stats;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.Switch;

import com.base.baseapp.R;
import com.base.baseapp.TestData;
import com.base.baseapp.entities.UserProfile;
import com.base.baseapp.ui.activities.NetworkWebView;
import com.base.baseapp.ui.activities.profile.EditProfileActivity;
import com.base.baseapp.ui.activities.profile.LinkSettingsActivity;
import com.base.baseapp.ui.activities.profile.ProfileActivity;
import com.base.baseapp.ui.activities.stats.StatsActivityTwitch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.TwitchServer;

@RunWith(RobolectricTestRunner.class)
public class LinkTest
{
    @Test
    public void linkTwitchOpenStatsHideAndUnlink()
    {
        TestData.reset();
        // The token tok belongs to Twitch user ann, so linking must index twitch/ann to this user.
        TwitchServer.addAccount("tok", "ann");
        Context app = RuntimeEnvironment.getApplication();
        UserProfile me = TestData.signIn("me");
        String uid = me.getUserId();
        Activity edit = Robolectric.buildActivity(EditProfileActivity.class,
                new Intent(app, EditProfileActivity.class).putExtra("userProfile", me)).setup().get();
        TestData.idle();
        edit.findViewById(R.id.networks_label).performClick();
        // Picks the first network in the dialog; the test expects it to open NetworkWebView for
        // Twitch.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(0);
        Activity web = Robolectric.buildActivity(NetworkWebView.class, shadowOf(edit).getNextStartedActivity()).setup().get();
        WebView view = web.findViewById(R.id.webview);
        // The redirect carries a scope parameter after the token, and linking must still succeed
        // and close the page.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://localhost:12398/#access_token=tok&scope=x");
        TestData.idle();
        assertTrue(web.isFinishing());
        assertEquals(uid, TestData.get("twitch/ann", String.class));
        Activity profile = Robolectric.buildActivity(ProfileActivity.class,
                new Intent(app, ProfileActivity.class).putExtra("userProfile", uid)).setup().get();
        TestData.idle();
        shadowOf((ListView) profile.findViewById(R.id.listView)).performItemClick(0);
        assertEquals(StatsActivityTwitch.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());

        Activity settings = Robolectric.buildActivity(LinkSettingsActivity.class, new Intent(app, LinkSettingsActivity.class)
                .putExtra("network", "twitch").putExtra("userProfile", uid)).setup().get();
        TestData.idle();
        Switch visible = settings.findViewById(R.id.profile_link_switch);
        // A freshly linked network starts visible, and one click on the switch stores visible
        // false.
        assertTrue(visible.isChecked());
        visible.performClick();
        TestData.idle();
        assertFalse(TestData.get("users/" + uid + "/networkInfo/twitchInfo/visible", Boolean.class));
        // Unlinking removes both the network info and the twitch/ann index entry, then closes the
        // screen.
        settings.findViewById(R.id.unlink_network_label).performClick();
        TestData.idle();
        assertNull(TestData.get("users/" + uid + "/networkInfo/twitchInfo", Object.class));
        assertNull(TestData.get("twitch/ann", String.class));
        assertTrue(settings.isFinishing());
    }
}
