/*
 * Robolectric tests of the user lists and follow requests, all sharing the data setUp stores: a
 * signed-in user me plus bob and carol, with carol private. open starts UserListActivity for a
 * list type. rows renders the visible rows as "name:button" pairs, and tap clicks a row's follow
 * button, idles and renders again. flag reads stored values back.
 */
package com.base.baseapp.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.baseapp.R;
import com.base.baseapp.TestData;
import com.base.baseapp.entities.UserProfile;
import com.base.baseapp.ui.activities.UserListActivity;
import com.base.baseapp.ui.activities.notifications.NotificationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UserListTest
{
    private UserProfile me;
    private String uid;

    @Before
    public void setUp()
    {
        TestData.reset();
        me = TestData.signIn("me");
        uid = me.getUserId();
        TestData.user("bob");
        TestData.user("carol");
        TestData.put("users/uid-carol/isPrivate", true);
    }

    private static Activity open(int type, UserProfile profile)
    {
        Activity activity = Robolectric.buildActivity(UserListActivity.class, new Intent().putExtra(UserListActivity.VIEW_TYPE, type)
                .putExtra("userProfile", profile).putExtra(UserListActivity.HASHTAG_EXTRA, "#fps")).setup().get();
        TestData.idle();
        return activity;
    }

    private static String text(View view)
    {
        // A hidden view yields null, so a row reading me:null has no follow button.
        return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText().toString() : null;
    }

    private static String rows(Activity activity)
    {
        ViewGroup list = activity.findViewById(R.id.recycler_users);
        // The list creates no child rows until it is measured and laid out; the fixed 1000 by 2000
        // bounds give it room for them.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        String rows = "";
        for (int i = 0; i < list.getChildCount(); i++)
        {
            rows += text(list.getChildAt(i).findViewById(R.id.user_name)) + ":" + text(list.getChildAt(i).findViewById(R.id.user_follow)) + " ";
        }
        return rows.trim();
    }

    private static String tap(Activity activity, int row)
    {
        ((ViewGroup) activity.findViewById(R.id.recycler_users)).getChildAt(row).findViewById(R.id.user_follow).performClick();
        TestData.idle();
        return rows(activity);
    }

    private static Boolean flag(String path)
    {
        return TestData.get("users/" + path, Boolean.class);
    }

    @Test
    public void listsShowUsersOrText()
    {
        me.getFollowing().put("uid-bob", true);
        // uid-gone has no stored user, and the list is expected to leave it out.
        me.getFollowing().put("uid-gone", true);
        me.getBlocked().put("uid-carol", true);
        TestData.put("users/" + uid, me);

        Activity following = open(UserListActivity.FOLLOWING, me);
        assertEquals("bob:Following", rows(following));
        ((ViewGroup) following.findViewById(R.id.recycler_users)).getChildAt(0).performClick();
        // Tapping a row opens that user's profile, passed as a parcelable UserProfile.
        assertEquals("uid-bob", ((UserProfile) shadowOf(following).getNextStartedActivity().getParcelableExtra("userProfile")).getUserId());
        assertEquals("No followers yet", text(open(UserListActivity.FOLLOWERS, me).findViewById(R.id.empty_blocked_list)));
        // Opened with no profile, the block list still shows carol, whom me blocked.
        assertEquals("carol:Follow", rows(open(UserListActivity.BLOCK_LIST, null)));
    }

    @Test
    public void followUnfollowAndRequest()
    {
        TestData.put("hashtags/%23fps", Map.of("uid-bob", true, "uid-carol", true, uid, true));
        Activity list = open(UserListActivity.HASHTAG, null);
        // The user's own row shows no follow button, and the others start at Follow.
        assertEquals("me:null bob:Follow carol:Follow", rows(list));

        // Following bob stores me among bob's followers and sets his trending follower count to 1;
        // a second tap removes the follower entry.
        assertEquals("me:null bob:Following carol:Follow", tap(list, 1));
        assertEquals(Boolean.TRUE, flag("uid-bob/followers/" + uid));
        assertEquals((Long) 1L, TestData.get("trending/followers/uid-bob", Long.class));

        tap(list, 1);
        assertNull(flag("uid-bob/followers/" + uid));

        // carol is private, so the tap leaves a request instead of a follow, and tapping again
        // withdraws it.
        assertEquals("me:null bob:Follow carol:Requested", tap(list, 2));
        assertEquals(Boolean.TRUE, flag("uid-carol/requested/" + uid));
        tap(list, 2);
        assertNull(flag("uid-carol/requested/" + uid));
    }

    @Test
    public void requestsAcceptedOrDeclined()
    {
        me.getRequested().putAll(Map.of("uid-bob", true, "uid-carol", true));
        TestData.put("users/" + uid, me);
        // Started without extras, the screen lists the signed-in user's requests.
        Activity requests = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        TestData.idle();
        ViewGroup rows = requests.findViewById(R.id.request_list);

        // Both clicks hit the first row before any callback runs; afterwards bob follows me,
        // neither request remains and the empty text shows.
        rows.getChildAt(0).findViewById(R.id.request_accept).performClick();
        rows.getChildAt(0).findViewById(R.id.request_decline).performClick();
        TestData.idle();
        assertEquals(Boolean.TRUE, flag("uid-bob/following/" + uid));
        assertNull(flag(uid + "/requested/uid-bob"));
        assertNull(flag(uid + "/requested/uid-carol"));
        assertEquals("No follow requests", text(requests.findViewById(R.id.notifications_none)));
    }
}
