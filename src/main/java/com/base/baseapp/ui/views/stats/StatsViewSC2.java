/*
 * One-method contract: implementers accept a StatsSC2 object through setStats.
 */
package com.base.baseapp.ui.views.stats;

import com.base.baseapp.entities.stats.StatsSC2;

public interface StatsViewSC2 {

    void setStats(StatsSC2 stats);
}
