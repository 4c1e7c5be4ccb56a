/*
 * On create, the screen asks the presenter for users suggested for the signed-in user and for
 * trending users; a submitted search asks for matching profiles. The presenter answers through
 * showSuggested, showTrending and showSearchResults. Each one hides its progress bar or swaps
 * containers, then installs a new UserListAdapter. All three lists pass through shared, which
 * keeps one UserProfile object per user id, so onFollowChanged only has to refresh every adapter.
 */
package com.base.baseapp.ui.activities.discover;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.base.baseapp.BaseApplication;
import com.base.baseapp.R;
import com.base.baseapp.entities.UserProfile;
import com.base.baseapp.presenters.discover.DiscoverPresenter;
import com.base.baseapp.presenters.discover.DiscoverPresenterImpl;
import com.base.baseapp.ui.activities.BaseActivity;
import com.base.baseapp.ui.activities.profile.ProfileActivity;
import com.base.baseapp.ui.recycler.UserListAdapter;
import com.base.baseapp.ui.views.discover.DiscoverView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DiscoverActivity extends BaseActivity implements DiscoverView, UserListAdapter.UserListClickListener
{
    RecyclerView   mRecyclerViewSearch, mRecyclerSuggested, mRecyclerTrending;
    RelativeLayout mSearchContainer, mTrendingContainer;
    ProgressBar    progressBarTop, progressBarBottom;

    private DiscoverPresenter mPresenter;
    /**
     * Keyed by user id. It holds the first object seen for each user for the life of the activity,
     * and later lists reuse that object.
     */
    private final Map<String, UserProfile> mShown = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setTitle(R.string.drawer_discover);
        // Suggested users scroll sideways; the trending and search lists scroll vertically.
        mRecyclerSuggested.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerTrending.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewSearch.setLayoutManager(new LinearLayoutManager(this));

        mPresenter = new DiscoverPresenterImpl(this, this);
        // Needs the signed-in profile already stored in the application.
        mPresenter.getSuggested(((BaseApplication) getApplication()).getmUserProfile().getUserId());
        mPresenter.getTrending();
    }

    @Override
    public Integer getLayout()
    {
        return R.layout.activity_discover;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        super.onCreateOptionsMenu(menu);
        MenuItem searchItem = menu.findItem(R.id.menu_search);
        ((SearchView) searchItem.getActionView()).setOnQueryTextListener(new SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextSubmit(String query)
            {
                // Searching happens only on submit; returning true marks the submit as handled.
                mPresenter.getProfiles(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText)
            {
                // Returning false leaves typing to the SearchView's default handling, so no
                // request is made per keystroke.
                return false;
            }
        });
        searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener()
        {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item)
            {
                // Returning true lets the search field expand.
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item)
            {
                // Collapsing the search brings trending back. The search adapter stays set but
                // hidden.
                mSearchContainer.setVisibility(View.GONE);
                mTrendingContainer.setVisibility(View.VISIBLE);
                return true;
            }
        });
        return true;
    }

    @Override
    public void showSuggested(List<UserProfile> profiles)
    {
        progressBarTop.setVisibility(View.GONE);
        mRecyclerSuggested.setAdapter(new UserListAdapter(this, shared(profiles), false, true, this));
    }

    @Override
    public void showTrending(List<UserProfile> profiles)
    {
        progressBarBottom.setVisibility(View.GONE);
        mRecyclerTrending.setAdapter(new UserListAdapter(this, shared(profiles), true, true, this));
    }

    @Override
    public void showSearchResults(List<UserProfile> profiles)
    {
        // Results replace the trending block until the search item collapses.
        mTrendingContainer.setVisibility(View.GONE);
        mSearchContainer.setVisibility(View.VISIBLE);
        mRecyclerViewSearch.setAdapter(new UserListAdapter(this, shared(profiles), true, true, this));
    }

    // one object per person, so a follow or request tapped in one list holds in the others
    private List<UserProfile> shared(List<UserProfile> profiles)
    {
        // The list is changed in place, so callers must pass a mutable list. Example: trending
        // added user A as object a1; a search returns A as a new object a2; a2 is replaced by a1,
        // so a follow tapped in search also shows in trending.
        for (int i = 0; i < profiles.size(); i++)
        {
            UserProfile known = mShown.get(profiles.get(i).getUserId());
            if (known == null)
            {
                mShown.put(profiles.get(i).getUserId(), profiles.get(i));
            }
            else
            {
                profiles.set(i, known);
            }
        }
        return profiles;
    }

    @Override
    public void onFollowChanged()
    {
        // A list's adapter stays null until its first result arrives, so those lists are skipped.
        for (RecyclerView list : new RecyclerView[]{mRecyclerSuggested, mRecyclerTrending, mRecyclerViewSearch})
        {
            if (list.getAdapter() != null)
            {
                list.getAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(UserProfile profile)
    {
        Intent intent = new Intent(this, ProfileActivity.class);
        // The whole profile goes to the profile screen as a parcelable.
        intent.putExtra("userProfile", profile);
        startActivity(intent);
    }
}
