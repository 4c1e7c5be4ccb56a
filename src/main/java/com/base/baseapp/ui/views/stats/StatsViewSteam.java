/*
 * Contract for a view handed StatsSteam data through its only method, setStats.
 */
package com.base.baseapp.ui.views.stats;

import com.base.baseapp.entities.stats.StatsSteam;

public interface StatsViewSteam {
    void setStats(StatsSteam stats);
}
