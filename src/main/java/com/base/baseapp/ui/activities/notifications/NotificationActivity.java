/*
 * On create, the screen asks a UserListPresenterImpl for the signed-in user's requests, and the
 * presenter reports through showUsers and showLoading. showUsers builds one row_request row per
 * profile. Tapping the name opens that profile; accept or decline calls UserHelper and removes the
 * row at once. removeRow keeps the "none" label matched to the rows left.
 */
package com.base.baseapp.ui.activities.notifications;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.baseapp.BaseApplication;
import com.base.baseapp.R;
import com.base.baseapp.entities.UserProfile;
import com.base.baseapp.interactors.UserHelper;
import com.base.baseapp.presenters.UserListPresenterImpl;
import com.base.baseapp.ui.activities.BaseActivity;
import com.base.baseapp.ui.activities.profile.ProfileActivity;
import com.base.baseapp.ui.views.UserListView;

import java.util.List;

// The follow requests to the signed-in user, each with accept and decline.
public class NotificationActivity extends BaseActivity implements UserListView
{
    private LinearLayout mRequestList;
    private TextView     mNoneLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mRequestList = findViewById(R.id.request_list);
        mNoneLabel = findViewById(R.id.notifications_none);
        getSupportActionBar().setTitle(R.string.drawer_notifications);
        new UserListPresenterImpl(this, this).getRequests(((BaseApplication) getApplication()).getmUserProfile().getUserId());
    }

    @Override
    public Integer getLayout()
    {
        return R.layout.activity_notifications;
    }

    @Override
    public void showUsers(List<UserProfile> profileList)
    {
        showLoading(false);
        // Clearing first means a repeated delivery replaces the rows instead of adding more.
        mRequestList.removeAllViews();
        for (final UserProfile profile : profileList)
        {
            // Inflating against the list without attaching gives the row the list's layout params;
            // it is added at the loop's end.
            final View row = getLayoutInflater().inflate(R.layout.row_request, mRequestList, false);
            TextView name = row.findViewById(R.id.request_username);
            name.setText(profile.getUsername());
            name.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    onUserSelected(profile);
                }
            });
            // One listener serves both buttons and tells them apart by view id; any id other than
            // accept counts as decline.
            View.OnClickListener answer = new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (v.getId() == R.id.request_accept)
                    {
                        UserHelper.acceptRequest(NotificationActivity.this, profile);
                    }
                    else
                    {
                        UserHelper.declineRequest(NotificationActivity.this, profile);
                    }
                    // The row goes away at once, without waiting for the UserHelper call to
                    // finish.
                    removeRow(row);
                }
            };
            row.findViewById(R.id.request_accept).setOnClickListener(answer);
            row.findViewById(R.id.request_decline).setOnClickListener(answer);
            mRequestList.addView(row);
        }
        // A null row matches no child, so this only updates the label; with zero profiles the
        // label appears.
        removeRow(null);
    }

    private void removeRow(View row)
    {
        mRequestList.removeView(row);
        // The label shows exactly when no request rows remain.
        mNoneLabel.setVisibility(mRequestList.getChildCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading(boolean show)
    {
        findViewById(R.id.notifications_loading).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onUserSelected(UserProfile profile)
    {
        startActivity(new Intent(this, ProfileActivity.class).putExtra("userProfile", profile));
    }
}
