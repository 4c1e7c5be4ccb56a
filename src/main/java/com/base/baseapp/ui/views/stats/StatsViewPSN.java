/*
 * Contract for a view that is passed a StatsPSN object via setStats.
 */
package com.base.baseapp.ui.views.stats;

import com.base.baseapp.entities.stats.StatsPSN;

public interface StatsViewPSN {

    void setStats(StatsPSN stats);

}
