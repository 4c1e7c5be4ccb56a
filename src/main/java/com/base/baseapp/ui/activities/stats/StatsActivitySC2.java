/*
 * Renders StarCraft II stats loaded by StatsActivity from stats/sc2/<id>: overall and per-race
 * wins, game counts, clan and a tappable profile link.
 */
package com.base.baseapp.ui.activities.stats;

import android.widget.ImageView;
import android.widget.TextView;

import com.base.baseapp.R;
import com.base.baseapp.entities.stats.StatsSC2;
import com.base.baseapp.ui.views.stats.StatsViewSC2;

public class StatsActivitySC2 extends StatsActivity<StatsSC2> implements StatsViewSC2
{
    ImageView mProfilePhotoView;
    TextView  mDisplayNameView, mWinsView, mClanView, mTerranWinsView, mZergWinsView;
    TextView  mProtossWinsView, mCareerGamesView, mSeasonGamesView, mProfileUrlView;

    public StatsActivitySC2()
    {
        super(R.layout.activity_stats_sc2, StatsSC2.class);
    }

    @Override
    String path()
    {
        // Keyed by the linked SC2 account id from the profile's network info.
        return "sc2/" + mInfo.getSc2Info().getId();
    }

    @Override
    public void setStats(StatsSC2 stats)
    {
        image(mProfilePhotoView, stats.getAvatarUrl());
        text(mDisplayNameView, stats.getDisplayName());
        text(mClanView, stats.getClan());
        text(mWinsView, stats.getWins());
        text(mTerranWinsView, stats.getTerranWins());
        text(mZergWinsView, stats.getZergWins());
        text(mProtossWinsView, stats.getProtossWins());
        text(mCareerGamesView, stats.getCareerGames());
        text(mSeasonGamesView, stats.getSeasonGames());
        // Stores the profile URL so onUrlClick can open it.
        url(mProfileUrlView, stats.getProfileUrl());
    }

    /**
     * Forwards a tap to the base handler, which opens the last stored URL if there is one.
     */
    void onUrlClick()
    {
        onUrlClicked(mProfileUrlView);
    }
}
