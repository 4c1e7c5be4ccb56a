/*
 * Renders PlayStation Network stats loaded by StatsActivity from stats/psn/<id>: ranks, level,
 * trophy counts by tier, points, games and completion.
 */
package com.base.baseapp.ui.activities.stats;

import android.widget.ImageView;
import android.widget.TextView;

import com.base.baseapp.R;
import com.base.baseapp.entities.stats.StatsPSN;
import com.base.baseapp.ui.views.stats.StatsViewPSN;

public class StatsActivityPSN extends StatsActivity<StatsPSN> implements StatsViewPSN
{
    ImageView mProfilePhotoView;
    TextView  mDisplayNameView, mWorldRankView, mRegionRankView, mLevelView, mTotalTrophiesView;
    TextView  mBronzeView, mSilverView, mGoldView, mPlatinumView, mRecentTrophies;
    TextView  mPointsView, mGamesView, mCompletionView, mPsnRegionView;

    public StatsActivityPSN()
    {
        super(R.layout.activity_stats_psn, StatsPSN.class);
    }

    @Override
    String path()
    {
        // Keyed by the linked PSN account id from the profile's network info.
        return "psn/" + mInfo.getPsnInfo().getId();
    }

    @Override
    public void setStats(StatsPSN stats)
    {
        image(mProfilePhotoView, stats.getAvatarUrl());
        // The display-name view shows the stats model's ID field.
        text(mDisplayNameView, stats.getiD());
        // Every field goes through text(), so numeric values are converted to strings and nulls
        // clear the view.
        text(mWorldRankView, stats.getWorldRank());
        text(mRegionRankView, stats.getRegionRank());
        text(mLevelView, stats.getLevel());
        text(mTotalTrophiesView, stats.getTrophiesTotal());
        text(mBronzeView, stats.getTrophiesBronze());
        text(mSilverView, stats.getTrophiesSilver());
        text(mGoldView, stats.getTrophiesGold());
        text(mPlatinumView, stats.getTrophiesPlatinum());
        text(mRecentTrophies, stats.getRecentTrophies());
        text(mPointsView, stats.getPoints());
        text(mGamesView, stats.getGames());
        text(mCompletionView, stats.getCompPercentage());
        text(mPsnRegionView, stats.getRegion());
    }
}
