/*
 * Renders Twitch stats loaded by StatsActivity from stats/twitch/<username>: cover and avatar
 * images, a live indicator, counts, the last played game and the channel URL.
 */
package com.base.baseapp.ui.activities.stats;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.baseapp.R;
import com.base.baseapp.entities.stats.StatsTwitch;
import com.base.baseapp.ui.views.stats.StatsViewTwitch;

public class StatsActivityTwitch extends StatsActivity<StatsTwitch> implements StatsViewTwitch
{
    ImageView      mCoverPhoto, mProfilePhotoView;
    RelativeLayout mLiveLabel;
    TextView       mDisplayNameView, mSubscribersView, mTotalViewsView, mLastPlayedView, mUrlView;

    public StatsActivityTwitch()
    {
        super(R.layout.activity_stats_twitch, StatsTwitch.class);
    }

    @Override
    String path()
    {
        // Twitch is keyed by username, not id, matching the twitch/<username> nodes handled in
        // LinkSettingsActivity and SettingsActivity.
        return "twitch/" + mInfo.getTwitchInfo().getUsername();
    }

    @Override
    public void setStats(StatsTwitch stats)
    {
        image(mCoverPhoto, stats.getCoverUrl());
        image(mProfilePhotoView, stats.getAvatarUrl());
        // The live label is shown only while the stats report the channel as live.
        mLiveLabel.setVisibility(stats.isLive() ? View.VISIBLE : View.GONE);
        text(mDisplayNameView, stats.getDisplayName());
        text(mSubscribersView, stats.getSubscribers());
        text(mTotalViewsView, stats.getTotalViews());
        text(mLastPlayedView, stats.getLastPlayed());
        url(mUrlView, stats.getProfileUrl());
    }
}
