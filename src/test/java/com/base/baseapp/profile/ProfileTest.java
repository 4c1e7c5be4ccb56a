/*
 * Robolectric tests of the profile screen. Another user's private profile shows a private label
 * until the signed-in user follows them. The own profile shows its follower count, opens the
 * follower and hashtag lists, and saves edits through the edit screen. setUp signs in me with the
 * hashtag #old, indexed under its encoded key, and creates bob, who follows me and is private.
 */
package com.base.baseapp.profile;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.base.baseapp.R;
import com.base.baseapp.TestData;
import com.base.baseapp.entities.UserProfile;
import com.base.baseapp.ui.activities.UserListActivity;
import com.base.baseapp.ui.activities.profile.EditProfileActivity;
import com.base.baseapp.ui.activities.profile.ProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest
{
    private UserProfile me;

    @Before
    public void setUp()
    {
        TestData.reset();
        me = TestData.signIn("me");
        me.setHashtags(Collections.singletonList("#old"));
        TestData.put("users/" + me.getUserId(), me);
        // %23 is the URL encoding of '#', the form that hashtag keys take in these paths.
        TestData.put("hashtags/%23old/" + me.getUserId(), true);
        TestData.user("bob");
        // bob following me gives me exactly one follower, the count shown on the own profile.
        TestData.put("users/uid-bob/following/" + me.getUserId(), true);
        TestData.put("users/uid-bob/isPrivate", true);
    }

    private static String text(ActivityController<ProfileActivity> c, int id)
    {
        return ((TextView) c.get().findViewById(id)).getText().toString();
    }

    private static ActivityController<ProfileActivity> open(Intent intent)
    {
        // Returns the controller rather than the activity, so tests can pause and resume the same
        // screen and make it read its data again.
        ActivityController<ProfileActivity> c = Robolectric.buildActivity(ProfileActivity.class, intent).setup();
        TestData.idle();
        return c;
    }

    @Test
    public void privateProfileShowsLabelUntilFollowed()
    {
        // This opening passes the whole UserProfile, read back from the database, as the extra;
        // the own-profile test passes a uid string instead.
        ActivityController<ProfileActivity> c = open(new Intent().putExtra("userProfile", TestData.get("users/uid-bob", UserProfile.class)));
        assertEquals(View.VISIBLE, c.get().findViewById(R.id.private_label).getVisibility());
        TestData.put("users/uid-bob/followers/" + me.getUserId(), true);
        // The label changes only after pause and resume, so the follow state is read again when
        // the screen resumes.
        c.pause().resume();
        TestData.idle();
        assertEquals(View.GONE, c.get().findViewById(R.id.private_label).getVisibility());
    }

    @Test
    public void ownProfileShowsAndEditSaves()
    {
        ActivityController<ProfileActivity> c = open(new Intent().putExtra("userProfile", me.getUserId()));
        assertEquals("Followers: 1", text(c, R.id.profile_followers_count));
        c.get().findViewById(R.id.followers_container).performClick();
        assertEquals(UserListActivity.FOLLOWERS, shadowOf(c.get()).getNextStartedActivity().getIntExtra(UserListActivity.VIEW_TYPE, -1));
        // Waits for the loads before clicking, so the tag views are in tags_container.
        TestData.idle();
        ((ViewGroup) c.get().findViewById(R.id.tags_container)).getChildAt(0).performClick();
        assertEquals("#old", shadowOf(c.get()).getNextStartedActivity().getStringExtra(UserListActivity.HASHTAG_EXTRA));
        shadowOf(c.get()).clickMenuItem(R.id.action_edit);
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class, shadowOf(c.get()).getNextStartedActivity()).setup().get();
        EditText username = edit.findViewById(R.id.edit_text_usernmae);
        // An empty username must be refused, with an error on the field, rather than saved.
        username.setText("");
        edit.findViewById(R.id.btn_submit).performClick();
        TestData.idle();
        assertNotNull(username.getError());
        username.setText("neo");
        ((EditText) edit.findViewById(R.id.edit_text_hastags)).setText("new");
        edit.findViewById(R.id.btn_submit).performClick();
        TestData.idle();
        assertEquals(Boolean.TRUE, TestData.get("hashtags/%23new/" + me.getUserId(), Boolean.class));
        assertNull(TestData.get("hashtags/%23old", Object.class));
        assertNotNull(TestData.get("trending/hashtags/%23new", Object.class));
        // The new name appears only after resume, when the profile is read again.
        c.pause().resume();
        TestData.idle();
        assertEquals("neo", text(c, R.id.profile_display_name));
    }
}
