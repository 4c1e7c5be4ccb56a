/*
 * Contract for a view given a StatsYouTube object through its lone setStats method.
 */
package com.base.baseapp.ui.views.stats;

import com.base.baseapp.entities.stats.StatsYouTube;

public interface StatsViewYoutube {

    public void setStats(StatsYouTube stats);

}
