/*
 * Robolectric tests of the discovery screen. Suggestions come from shared hashtags minus already
 * followed users, and trending is ordered by follower count. A follow made in one list shows in
 * the other. A search by name prefix lists the matches and opens the picked profile. Each test
 * seeds data through TestData before opening the screen, then lays each list out by hand so its
 * rows exist as children to read.
 */
package com.base.baseapp.discover;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.base.baseapp.R;
import com.base.baseapp.TestData;
import com.base.baseapp.entities.UserProfile;
import com.base.baseapp.ui.activities.discover.DiscoverActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiscoverTest
{
    /**
     * Builds the screen through resume and waits for its loads, so the lists are filled when it
     * returns.
     */
    private static DiscoverActivity open()
    {
        DiscoverActivity discover = Robolectric.buildActivity(DiscoverActivity.class).setup().get();
        TestData.idle();
        return discover;
    }

    private static String names(DiscoverActivity discover, int listId)
    {
        return texts(discover, listId, R.id.user_name);
    }

    /**
     * A RecyclerView creates its row children only during layout, so this forces a 2000 by 2000
     * layout and reads the rows that fit. It joins the chosen view's text from each row with a
     * trailing space, so rows b and c give "b c ".
     */
    private static String texts(DiscoverActivity discover, int listId, int viewId)
    {
        RecyclerView list = discover.findViewById(listId);
        list.measure(2000, 2000);
        list.layout(0, 0, 2000, 2000);
        String names = "";
        for (int i = 0; i < list.getChildCount(); i++)
        {
            names += ((TextView) list.getChildAt(i).findViewById(viewId)).getText() + " ";
        }
        return names;
    }

    @Test
    public void suggestsSharedHashtagsButNotTheFollowedAndShowsTrending()
    {
        TestData.reset();
        UserProfile signedIn = TestData.signIn("me");
        String me = "users/" + signedIn.getUserId();
        // The signed-in user's only hashtag is #halo. uid-c is followed both in the database and
        // in the in-memory profile that the adapter reads at bind.
        TestData.put(me + "/hashtags/0", "#halo");
        TestData.put(me + "/following/uid-c", true);
        signedIn.getFollowing().put("uid-c", true);
        // b and c share #halo and d has #mario, so only b is suggested: c is already followed and
        // d shares nothing.
        for (String name : new String[]{"b", "c", "d"})
        {
            TestData.user(name);
            TestData.put("users/uid-" + name + "/hashtags/0", name.equals("d") ? "#mario" : "#halo");
        }
        // Follower counts of 2 for c and 1 for b give the trending order "c b ".
        TestData.put("trending/followers/uid-b", 1);
        TestData.put("trending/followers/uid-c", 2);
        DiscoverActivity discover = open();
        assertEquals("b ", names(discover, R.id.recycler_suggested));
        assertEquals("c b ", names(discover, R.id.trending_recycler));
        // b is in both lists: a follow in one shows in the other, and a tap there acts on it
        RecyclerView suggested = discover.findViewById(R.id.recycler_suggested);
        // Following b from the suggestions must also rebind the trending list, so both of its rows
        // then read Following; c was followed from the start.
        suggested.getChildAt(0).findViewById(R.id.user_follow).performClick();
        TestData.idle();
        assertEquals("Following Following ", texts(discover, R.id.trending_recycler, R.id.user_follow));
        RecyclerView trending = discover.findViewById(R.id.trending_recycler);
        // Trending row 1 is b, so this tap unfollows b; its suggestion row must return to Follow,
        // and b's trending count must stay at 1.
        trending.getChildAt(1).findViewById(R.id.user_follow).performClick();
        TestData.idle();
        assertEquals("Follow ", texts(discover, R.id.recycler_suggested, R.id.user_follow));
        assertEquals(1L, (long) TestData.get("trending/followers/uid-b", Long.class));
    }

    @Test
    public void searchByPrefixOpensTheProfile()
    {
        TestData.reset();
        TestData.signIn("me");
        TestData.user("alfred");
        TestData.user("alma");
        TestData.user("bert");
        DiscoverActivity discover = open();
        MenuItem search = ((Toolbar) discover.findViewById(R.id.toolbar)).getMenu().findItem(R.id.menu_search);
        // The search field exists only once the menu item is expanded; setQuery with submit true
        // sends the query.
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("al", true);
        TestData.idle();
        // The prefix "al" matches alfred and alma but not bert.
        assertEquals("alfred alma ", names(discover, R.id.recycler_search));
        ((RecyclerView) discover.findViewById(R.id.recycler_search)).getChildAt(1).performClick();
        // Row 1 is alma, whose full profile travels as a parcelable in the userProfile extra.
        assertEquals("alma", shadowOf(discover).getNextStartedActivity().<UserProfile>getParcelableExtra("userProfile").getUsername());
        // Collapsing the search must bring the trending section back.
        search.collapseActionView();
        assertEquals(View.VISIBLE, discover.findViewById(R.id.trending_container).getVisibility());
    }
}
