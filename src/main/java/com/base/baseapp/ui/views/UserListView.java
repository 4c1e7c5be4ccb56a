/*
 * Screen contract for a user list: it receives the profiles to show, a loading flag and the
 * profile the user picked.
 */
package com.base.baseapp.ui.views;

import com.base.baseapp.entities.UserProfile;

import java.util.List;

public interface UserListView
{
    void showUsers(List<UserProfile> profileList);

    void showLoading(boolean show);

    void onUserSelected(UserProfile profile);
}
