/*
 * Contract for a view given Nintendo data through its single setStats method.
 */
package com.base.baseapp.ui.views.stats;

import com.base.baseapp.entities.networks.Nintendo;

public interface StatsViewNintendo {

    void setStats(Nintendo stats);

}
