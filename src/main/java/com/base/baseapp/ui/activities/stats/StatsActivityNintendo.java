/*
 * Shows the Nintendo details stored in the passed profile's network info. It reads no database
 * path and does not extend StatsActivity.
 */
package com.base.baseapp.ui.activities.stats;

import android.os.Bundle;
import android.widget.TextView;

import com.base.baseapp.R;
import com.base.baseapp.entities.UserProfile;
import com.base.baseapp.entities.networks.Nintendo;
import com.base.baseapp.ui.activities.BaseActivity;
import com.base.baseapp.ui.views.stats.StatsViewNintendo;

/** Shows the profile's Nintendo entry itself. */
public class StatsActivityNintendo extends BaseActivity implements StatsViewNintendo
{
    TextView idView, gameView, notesView;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setChild(true);
        // Assumes the parcelable profile, its network info and the Nintendo entry are all present.
        setStats(((UserProfile) getIntent().getParcelableExtra("userProfile")).getNetworkInfo().getNintendoInfo());
    }

    @Override
    public Integer getLayout()
    {
        return R.layout.activity_stats_nintendo;
    }

    @Override
    public void setStats(Nintendo stats)
    {
        // Uses setText directly, unlike the StatsActivity helpers, so each field is shown exactly
        // as stored.
        idView.setText(stats.getId());
        gameView.setText(stats.getGame());
        notesView.setText(stats.getNotes());
    }
}
