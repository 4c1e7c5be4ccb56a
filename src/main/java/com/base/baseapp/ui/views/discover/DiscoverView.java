/*
 * Screen contract for discovery, with one callback for each of three profile lists: suggested
 * users, trending users and search results.
 */
package com.base.baseapp.ui.views.discover;

import com.base.baseapp.entities.UserProfile;

import java.util.List;

public interface DiscoverView
{
    void showSuggested(List<UserProfile> profiles);

    void showTrending(List<UserProfile> profiles);

    void showSearchResults(List<UserProfile> profiles);
}
