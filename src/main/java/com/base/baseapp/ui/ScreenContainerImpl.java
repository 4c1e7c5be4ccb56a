/*
 * Installs a shared shell layout in an activity. bind sets the content view, makes the layout's
 * toolbar the action bar, wires each drawer entry to this object, and returns the frame the caller
 * fills with its own layout. bind must run before enableBackButton or any drawer click, since both
 * use the activity it stores. A drawer click closes the drawer and starts the screen that matches
 * the tapped entry.
 */
package com.base.baseapp.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.base.baseapp.BaseApplication;
import com.base.baseapp.R;
import com.base.baseapp.ui.activities.discover.DiscoverActivity;
import com.base.baseapp.ui.activities.messages.ComposeMessageActivity;
import com.base.baseapp.ui.activities.notifications.NotificationActivity;
import com.base.baseapp.ui.activities.profile.ProfileActivity;
import com.base.baseapp.ui.activities.settings.SettingsActivity;

/**
 * The drawer, the toolbar and the frame that each screen's layout goes into.
 */
public class ScreenContainerImpl implements ScreenContainer, View.OnClickListener
{
    private final Context     mContext;
    private AppCompatActivity mActivity;
    private DrawerLayout      mDrawerLayout;

    /**
     * The context must be the BaseApplication, because onClick casts it to read the signed-in
     * profile.
     */
    public ScreenContainerImpl(Context context, boolean isChild)
    {
        mContext = context;
    }

    @Override
    public ViewGroup bind(AppCompatActivity activity)
    {
        mActivity = activity;
        activity.setContentView(R.layout.screen_container);
        activity.setSupportActionBar(activity.findViewById(R.id.toolbar));
        mDrawerLayout = activity.findViewById(R.id.drawer_layout);
        for (int id : new int[]{R.id.drawer_profile, R.id.drawer_discover, R.id.drawer_messages,
                R.id.drawer_notifications, R.id.drawer_settings})
        {
            activity.findViewById(id).setOnClickListener(this);
        }
        // Every screen starts with the drawer indicator; a screen that wants the back arrow asks
        // for it after binding.
        enableBackButton(false);
        return activity.findViewById(R.id.main_frame);
    }

    @Override
    public void enableBackButton(boolean enable)
    {
        ActionBar actionBar = mActivity.getSupportActionBar();
        // The home button is always shown. Only its icon changes, so enable true and false differ
        // in the indicator alone.
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Passing null restores the theme's default up arrow; false installs a DrawerArrowDrawable
        // as the drawer icon.
        actionBar.setHomeAsUpIndicator(enable ? null : new DrawerArrowDrawable(actionBar.getThemedContext()));
    }

    @Override
    public DrawerLayout getDrawerLayout()
    {
        return mDrawerLayout;
    }

    @Override
    public void onClick(View view)
    {
        mDrawerLayout.closeDrawers();
        // SettingsActivity is the default target. drawer_settings has no case, so it reaches the
        // switch's end and opens this default.
        Intent intent = new Intent(mActivity, SettingsActivity.class);
        switch (view.getId())
        {
            case R.id.drawer_profile:
                intent.setClass(mActivity, ProfileActivity.class);
                // The profile screen gets the signed-in user's id as a string under the
                // userProfile key.
                intent.putExtra("userProfile", ((BaseApplication) mContext).getmUserProfile().getUserId());
                break;
            case R.id.drawer_discover:
                intent.setClass(mActivity, DiscoverActivity.class);
                break;
            case R.id.drawer_messages:
                intent.setClass(mActivity, ComposeMessageActivity.class);
                break;
            case R.id.drawer_notifications:
                intent.setClass(mActivity, NotificationActivity.class);
                break;
        }
        mActivity.startActivity(intent);
    }
}
