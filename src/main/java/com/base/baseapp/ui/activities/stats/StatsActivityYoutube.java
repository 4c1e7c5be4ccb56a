/*
 * Fills a channel stats screen from a StatsYouTube value: the constructor hands StatsActivity this
 * screen's layout and the stats class, path() joins a fixed prefix to the channel id held in
 * mInfo, and setStats() copies pictures, counts and the profile link into the views, then adds one
 * thumbnail per video.
 */
package com.base.baseapp.ui.activities.stats;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.baseapp.R;
import com.base.baseapp.entities.stats.StatsYouTube;
import com.base.baseapp.ui.views.stats.StatsViewYoutube;

public class StatsActivityYoutube extends StatsActivity<StatsYouTube> implements StatsViewYoutube
{
    ImageView    mProfilePhotoView, mCoverPhotoView;
    TextView     mDisplayNameView, mSubscribersView, mUploadsView, mTotalViewsView, mChannelUrlView;
    LinearLayout mVideosContainer;

    public StatsActivityYoutube()
    {
        super(R.layout.activity_stats_youtube, StatsYouTube.class);
    }

    @Override
    String path()
    {
        // For a channel id "xyz" this returns "youtube/xyz"; mInfo and its network info must
        // already be set when this runs.
        return "youtube/" + mInfo.getYoutubeInfo().getChannelId();
    }

    @Override
    public void setStats(StatsYouTube stats)
    {
        image(mProfilePhotoView, stats.getAvatarUrl());
        image(mCoverPhotoView, stats.getCoverUrl());
        text(mDisplayNameView, stats.getDisplayName());
        text(mSubscribersView, stats.getSubscribers());
        text(mUploadsView, stats.getUploads());
        text(mTotalViewsView, stats.getTotalViews());
        url(mChannelUrlView, stats.getProfileUrl());
        // The null check is part of the loop condition, so a missing video array adds no
        // thumbnails; each pass creates a new ImageView and appends it to the container.
        for (int i = 0; stats.getVideos() != null && i < stats.getVideos().length; i++)
        {
            ImageView thumbnail = new ImageView(this);
            image(thumbnail, stats.getVideos()[i]);
            mVideosContainer.addView(thumbnail);
        }
    }
}
