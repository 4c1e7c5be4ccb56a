/*
 * Contract for a view that accepts a StatsXbox object via setStats.
 */
package com.base.baseapp.ui.views.stats;

import com.base.baseapp.entities.stats.StatsXbox;

public interface StatsViewXbox {

    void setStats(StatsXbox stats);

}
