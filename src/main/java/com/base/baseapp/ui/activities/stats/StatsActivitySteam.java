/*
 * Renders Steam stats loaded by StatsActivity from stats/steam/<id>. Games and groups are listed
 * one row each, and each count shown is the number of rows added.
 */
package com.base.baseapp.ui.activities.stats;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.baseapp.R;
import com.base.baseapp.entities.stats.StatsSteam;
import com.base.baseapp.ui.views.stats.StatsViewSteam;

public class StatsActivitySteam extends StatsActivity<StatsSteam> implements StatsViewSteam
{
    ImageView    mAvatarView;
    TextView     mSteamName, mFriendsView, mBadgesView, mLevelView, mGamesCountView, mGroupsCountView, mUrlView;
    LinearLayout mGamesContainer, mGroupsContainer;

    public StatsActivitySteam()
    {
        super(R.layout.activity_stats_steam, StatsSteam.class);
    }

    @Override
    String path()
    {
        // Uses the Steam "id", the same key that LinkSettingsActivity and SettingsActivity use for
        // the steam/<id> node.
        return "steam/" + mInfo.getSteamInfo().getId();
    }

    @Override
    public void setStats(StatsSteam stats)
    {
        image(mAvatarView, stats.getAvatarUrl());
        text(mSteamName, stats.getDisplayName());
        text(mFriendsView, stats.getFriends());
        text(mBadgesView, stats.getBadges());
        text(mLevelView, stats.getLevel());
        // rows() returns the number of entries added, so five games produce five rows and the text
        // "5"; a null list shows 0.
        text(mGamesCountView, rows(mGamesContainer, stats.getGames()));
        text(mGroupsCountView, rows(mGroupsContainer, stats.getGroups()));
        url(mUrlView, stats.getProfileUrl());
    }

    /**
     * Forwards a tap to the base handler, which opens the stored Steam profile URL if there is
     * one.
     */
    void onUrlClick()
    {
        onUrlClicked(mUrlView);
    }
}
