/*
 * Shows a list of user profiles (following, followers, blocked users or users of a hashtag),
 * chosen by the VIEW_TYPE extra with BLOCK_LIST as the default. onCreate binds the views, picks
 * the subject profile (the "userProfile" parcelable extra, or the profile cached in
 * BaseApplication) and creates the presenter. onResume asks the presenter for the list each time.
 * The presenter answers through the UserListView methods showLoading and showUsers. Tapping a row
 * opens ProfileActivity for that user.
 */
package com.base.baseapp.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.base.baseapp.BaseApplication;
import com.base.baseapp.R;
import com.base.baseapp.entities.UserProfile;
import com.base.baseapp.presenters.UserListPresenterImpl;
import com.base.baseapp.ui.activities.profile.ProfileActivity;
import com.base.baseapp.ui.recycler.UserListAdapter;
import com.base.baseapp.ui.views.UserListView;

import java.util.List;

public class UserListActivity extends BaseActivity implements UserListView, UserListAdapter.UserListClickListener {
    UserProfile currentProfile;
    List<UserProfile> userProfileList;

    @BindView(R.id.recycler_users)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_blocked_list)
    TextView emptyBlockedListLabel;
    @BindView(R.id.loadingView)
    ProgressBar mProgressBar;

    UserListAdapter mUserListAdapter;

    UserListPresenterImpl mPresenter;

    BaseApplication baseApplication;
    private boolean showFollowBtn;

    /**
     * Static, so the value is shared by every instance and keeps the last title set until getData
     * changes it.
     */
    private static String title = "Blocked Users";

    public static final String VIEW_TYPE = "VIEW_TYPE";
    public static final int FOLLOWING = 0;
    public static final int FOLLOWERS = 1;
    public static final int BLOCK_LIST = 2;
    public static final int HASHTAG = 3;
    public static final String HASHTAG_EXTRA = "hashtag";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        baseApplication = (BaseApplication)getApplication();
        currentProfile = getIntent().getParcelableExtra("userProfile");

        if(currentProfile == null) {
            currentProfile = baseApplication.getmUserProfile();
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        mRecyclerView.setLayoutManager(layoutManager);

        mPresenter = new UserListPresenterImpl(this, this);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is requested again every time the screen returns to the foreground, not only on
        // creation.
        getData(getIntent().getIntExtra(VIEW_TYPE, BLOCK_LIST));
        // getData sets title synchronously before this line, so the action bar shows the title for
        // the current view type.
        getSupportActionBar().setTitle(title);

    }

    /**
     * Each case also sets showFollowBtn, which only takes effect when showUsers first creates the
     * adapter. An unknown view type makes no request and leaves title unchanged.
     */
    private void getData(int viewType) {

        switch (viewType) {
            case FOLLOWING:
                mPresenter.getFollowing(currentProfile.getUserId());
                title = "Following";
                showFollowBtn = true;
                break;
            case FOLLOWERS:
                mPresenter.getFollowers(currentProfile.getUserId());
                title = "Followers";
                showFollowBtn = false;
                break;
            case BLOCK_LIST:
                mPresenter.getBlockList(currentProfile.getUserId());
                title = "Blocked Users";
                showFollowBtn = true;
                break;
            case HASHTAG:
                String tag = getIntent().getStringExtra(HASHTAG_EXTRA);
                title = tag;
                // The presenter receives the tag with "#" percent-encoded, so "#java" becomes
                // "%23java", while the title keeps the raw tag.
                mPresenter.getHashtagUsers(tag.replace("#","%23"));
                showFollowBtn = true;
                break;
            default:
                break;
        }

    }

    @Override
    public Integer getLayout() {
        return R.layout.acitivy_user_list;
    }

    @Override
    public void showUsers(List<UserProfile> profileList) {
        showLoading(false);
        userProfileList = profileList;
        // Hidden first so a non-empty result clears the label left by an earlier empty one.
        emptyBlockedListLabel.setVisibility(View.GONE);

        if (userProfileList.isEmpty()) {

            emptyBlockedListLabel.setVisibility(View.VISIBLE);

            // Re-reads VIEW_TYPE with the same BLOCK_LIST default as onResume, so the empty
            // message matches the requested list.
            switch (getIntent().getIntExtra(VIEW_TYPE, BLOCK_LIST)) {
                case FOLLOWING:
                    emptyBlockedListLabel.setText(R.string.following_users_none);
                    break;
                case FOLLOWERS:
                    emptyBlockedListLabel.setText(R.string.followers_users_none);
                    break;
                case BLOCK_LIST:
                    emptyBlockedListLabel.setText(R.string.blocked_users_none);
                    break;
                case HASHTAG:
                    emptyBlockedListLabel.setText(R.string.tags_users_none);
                    break;
                default:
                    break;
            }
        }

        // The adapter is built once, using the showFollowBtn value at that time; later results
        // only refill its data.
        if(mUserListAdapter == null) {
            mUserListAdapter = new UserListAdapter(this, userProfileList, true, showFollowBtn, this);
        } else {
            mUserListAdapter.refill(userProfileList);
        }


        mRecyclerView.setAdapter(mUserListAdapter);
    }

    @Override
    public void onUserSelected(UserProfile profile) {

    }

    @Override
    public void showLoading(boolean show) {
        if(show) {
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the bar keeps its layout space.
            mProgressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(UserProfile profile) {
        Intent intent = new Intent(UserListActivity.this, ProfileActivity.class);
        // Unlike SplashActivity, this passes the whole profile as a parcelable under
        // "userProfile".
        intent.putExtra("userProfile", profile);
        startActivity(intent);
    }
}
