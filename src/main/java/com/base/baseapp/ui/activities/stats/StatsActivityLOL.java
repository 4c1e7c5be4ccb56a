/*
 * Renders League of Legends stats loaded by StatsActivity from stats/lol/<id>, filling
 * ranked-season fields, the profile link and one row per match.
 */
package com.base.baseapp.ui.activities.stats;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.baseapp.R;
import com.base.baseapp.entities.stats.StatsLOL;
import com.base.baseapp.ui.views.stats.StatsViewLOL;

public class StatsActivityLOL extends StatsActivity<StatsLOL> implements StatsViewLOL
{
    ImageView      mAvatarView;
    TextView       mDisplayNameView, mDivisionView, mLossesView, mLeaguePointsView, mRatioView;
    TextView       mRegionView, mTierView, mWinsView, mProfileUrl;
    RelativeLayout mStatsContainer, mCurrentSeasonContainer;
    LinearLayout   mMatchListView;
    ProgressBar    mProgressView;

    public StatsActivityLOL()
    {
        super(R.layout.activity_stats_lol, StatsLOL.class);
    }

    @Override
    String path()
    {
        // Builds the path from the linked LoL account id, for example "lol/<id>".
        return "lol/" + mInfo.getLolInfo().getId();
    }

    @Override
    public void setStats(StatsLOL stats)
    {
        // Hides the loading indicator once data has arrived; it stays visible when no stats exist,
        // because the base class then replaces the layout.
        mProgressView.setVisibility(View.GONE);
        image(mAvatarView, stats.getAvatarUrl());
        text(mDisplayNameView, stats.getDisplayName());
        text(mDivisionView, stats.getDivision());
        text(mTierView, stats.getTier());
        text(mRegionView, stats.getRegion());
        text(mLeaguePointsView, stats.getLeaguePoints());
        text(mWinsView, stats.getWins());
        text(mLossesView, stats.getLosses());
        // Appends a percent sign, so a ratio of 52 shows as "52%".
        text(mRatioView, stats.getRatio() + "%");
        url(mProfileUrl, stats.getProfileUrl());
        // The returned row count is not shown on this screen.
        rows(mMatchListView, stats.getMatches());
    }
}
