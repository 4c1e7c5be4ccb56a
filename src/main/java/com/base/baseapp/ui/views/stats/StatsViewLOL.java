/*
 * Contract for a view handed a StatsLOL object through setStats.
 */
package com.base.baseapp.ui.views.stats;

import com.base.baseapp.entities.stats.StatsLOL;

public interface StatsViewLOL {
    void setStats(StatsLOL stats);
}
