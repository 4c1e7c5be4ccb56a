/*
 * Shows any user's profile, identified by a "userProfile" extra that may be either a UserProfile
 * or a uid string. Each resume zeroes the follower counters and asks the presenter to load that
 * uid. The presenter fills the screen through the ProfileView callbacks setProfile, setFollowers
 * and setFollowing. setProfile also wires hashtag and network taps to UserListActivity and to a
 * stats screen chosen by name. Comparing the shown uid with the signed-in uid decides ownership,
 * the private label and the network-list flag.
 */
package com.base.baseapp.ui.activities.profile;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.base.baseapp.BaseApplication;
import com.base.baseapp.R;
import com.base.baseapp.entities.UserProfile;
import com.base.baseapp.entities.networks.NetworkInfo;
import com.base.baseapp.presenters.profile.ProfilePresenter;
import com.base.baseapp.presenters.profile.ProfilePresenterImpl;
import com.base.baseapp.ui.activities.BaseActivity;
import com.base.baseapp.ui.activities.UserListActivity;
import com.base.baseapp.ui.views.profile.ProfileView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ProfileActivity extends BaseActivity implements ProfileView
{
    TextView      mProfileDescriptionView;
    FlexboxLayout mHashtagsContainer;
    TextView      mProfileDisplayName;
    TextView      mProfileLocation;
    TextView      mProfileFollowersCount;
    TextView      mProfileFollowingCount;
    ImageView     mProfilePhotoView;
    ImageView     mProfileCoverView;
    ListView      mListView;
    /**
     * Shown only when another user's private profile is viewed by someone not among its followers.
     */
    TextView      privateLabel;

    private ProfilePresenter mPresenter;
    /**
     * Null until the presenter first calls setProfile; listIntent and the edit action pass it on
     * as is.
     */
    private UserProfile      mUserProfile;
    private String           mUid;
    private String           mMyUid;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Object extra = getIntent().getExtras().get("userProfile");
        // Accepts both forms of the extra; only the uid is kept, and the full profile is loaded
        // later by the presenter.
        mUid = extra instanceof UserProfile ? ((UserProfile) extra).getUserId() : (String) extra;
        mMyUid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // The flag passed to setChild is true only when the shown profile is not the signed-in
        // user's own.
        setChild(!mUid.equals(mMyUid));
        mPresenter = new ProfilePresenterImpl(this);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Clears the counters before reloading so values from an earlier visit or another user
        // don't linger.
        setFollowers(0);
        setFollowing(0);
        mPresenter.create(mUid);
    }

    @Override
    public Integer getLayout()
    {
        return R.layout.activity_profile;
    }

    @Override
    public void setProfile(final UserProfile profile)
    {
        mUserProfile = profile;
        mProfileDisplayName.setText(profile.getUsername());
        mProfileDescriptionView.setText(profile.getBio());
        mProfileLocation.setText(profile.getLocation());
        loadImage(mProfilePhotoView, profile.getProfilePicUrl());
        loadImage(mProfileCoverView, profile.getCoverPhotoUrl());
        boolean mine = mUid.equals(mMyUid);
        // Only the owner's own profile is copied into the application-wide profile.
        if (mine)
        {
            // After a network sign-in this is where the signed-in profile is first read.
            ((BaseApplication) getApplication()).setmUserProfile(profile);
        }
        // All three conditions must hold; the followers map is assumed non-null whenever the
        // profile is private and not the viewer's own.
        privateLabel.setVisibility(profile.getIsPrivate() && !mine && !profile.getFollowers().containsKey(mMyUid) ? View.VISIBLE : View.GONE);

        // Removes the previous chips first, because setProfile runs again on every resume.
        mHashtagsContainer.removeAllViews();
        // A null hashtag list is treated as empty.
        for (final String tag : profile.getHashtags() == null ? new ArrayList<String>() : profile.getHashtags())
        {
            TextView tagView = new TextView(this);
            tagView.setText(tag);
            tagView.setPadding(0, 0, 16, 0);
            tagView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Opens a user list filtered by this hashtag, passed with its stored "#"
                    // prefix.
                    startActivity(listIntent(UserListActivity.HASHTAG).putExtra(UserListActivity.HASHTAG_EXTRA, tag));
                }
            });
            mHashtagsContainer.addView(tagView);
        }

        NetworkInfo info = profile.getNetworkInfo() == null ? new NetworkInfo() : profile.getNetworkInfo();
        // The flag is true only when viewing another user.
        final List<String> names = info.retrieveNetworkNames(!mine);
        mListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // The stats screen is picked by name: a list entry "PSN" opens StatsActivityPSN.
                // Each name must equal a StatsActivity subclass suffix. The full profile is passed
                // because the stats screens read it as a parcelable extra.
                startActivity(new Intent().setClassName(ProfileActivity.this,
                        "com.base.baseapp.ui.activities.stats.StatsActivity" + names.get(position)).putExtra("userProfile", profile));
            }
        });
    }

    /**
     * Also used by EditProfileActivity. A null or empty URL loads nothing, leaving the view's
     * current image in place.
     */
    static void loadImage(ImageView view, String url)
    {
        if (!TextUtils.isEmpty(url))
        {
            Picasso.with(view.getContext()).load(url).into(view);
        }
    }

    @Override
    public void setFollowers(int count)
    {
        // Formats the count through a string resource.
        mProfileFollowersCount.setText(getString(R.string.followers, count));
    }

    @Override
    public void setFollowing(int count)
    {
        mProfileFollowingCount.setText(getString(R.string.following, count));
    }

    void onFollowersClicked()
    {
        startActivity(listIntent(UserListActivity.FOLLOWERS));
    }

    void onFollowingClicked()
    {
        startActivity(listIntent(UserListActivity.FOLLOWING));
    }

    private Intent listIntent(int viewType)
    {
        // Passes the full profile, which is null if the list is opened before setProfile has run.
        return new Intent(this, UserListActivity.class).putExtra(UserListActivity.VIEW_TYPE, viewType).putExtra("userProfile", mUserProfile);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == R.id.action_edit)
        {
            mPresenter.launchEditProfileActivity(this, mUserProfile);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
