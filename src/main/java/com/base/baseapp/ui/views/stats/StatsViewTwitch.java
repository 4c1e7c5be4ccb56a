/*
 * Contract whose single method, setStats, hands an implementer a StatsTwitch object.
 */
package com.base.baseapp.ui.views.stats;

import com.base.baseapp.entities.stats.StatsTwitch;

public interface StatsViewTwitch {

    public void setStats(StatsTwitch stats);

}
