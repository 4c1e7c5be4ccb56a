/*
 * Fills a stats screen from a StatsXbox value: the constructor hands StatsActivity this screen's
 * layout and the stats class, path() joins a fixed prefix to the gamer tag held in mInfo, and
 * setStats() copies avatar, name, achievements, score and recent games into the views through the
 * base class's helpers.
 */
package com.base.baseapp.ui.activities.stats;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.baseapp.R;
import com.base.baseapp.entities.stats.StatsXbox;
import com.base.baseapp.ui.views.stats.StatsViewXbox;

public class StatsActivityXbox extends StatsActivity<StatsXbox> implements StatsViewXbox
{
    ImageView    mProfilePhotoView;
    TextView     mDisplayNameView, mAchievementsView, mGamerscoreView;
    LinearLayout mGamesContainer;

    public StatsActivityXbox()
    {
        super(R.layout.activity_stats_xbox, StatsXbox.class);
    }

    @Override
    String path()
    {
        // For a gamer tag "abc" this returns "xbox/abc"; mInfo and its network info must already
        // be set when this runs.
        return "xbox/" + mInfo.getXboxInfo().getGamerTag();
    }

    @Override
    public void setStats(StatsXbox stats)
    {
        image(mProfilePhotoView, stats.getAvatarUrl());
        text(mDisplayNameView, stats.getDisplayName());
        text(mAchievementsView, stats.getAchievements());
        text(mGamerscoreView, stats.getGameScore());
        rows(mGamesContainer, stats.getRecentGamesPlayed());
    }
}
