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
        return "lol/" + mInfo.getLolInfo().getId();
    }

    @Override
    public void setStats(StatsLOL stats)
    {
        mProgressView.setVisibility(View.GONE);
        image(mAvatarView, stats.avatarUrl);
        text(mDisplayNameView, stats.displayName);
        text(mDivisionView, stats.division);
        text(mTierView, stats.tier);
        text(mRegionView, stats.region);
        text(mLeaguePointsView, stats.leaguePoints);
        text(mWinsView, stats.wins);
        text(mLossesView, stats.losses);
        int games = stats.wins + stats.losses;
        text(mRatioView, (games == 0 ? 0 : stats.wins * 100 / games) + "%");
        url(mProfileUrl, stats.profileUrl);
        rows(mMatchListView, stats.matches);
    }
}
