/*
 * Presenter contract for the discover screen: profile search plus suggested and trending users,
 * reported to an attached DiscoverView.
 */
package com.base.baseapp.presenters.discover;

import com.base.baseapp.presenters.Presenter;
import com.base.baseapp.ui.views.discover.DiscoverView;

public interface DiscoverPresenter extends Presenter
{
    void getProfiles(final String username);
    void getSuggested(final String uid);
    void getTrending();
    void setView(DiscoverView view);
}
