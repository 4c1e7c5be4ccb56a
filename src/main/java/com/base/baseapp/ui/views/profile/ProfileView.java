/*
 * Screen contract that takes a profile to show, plus its follower and following counts.
 */
package com.base.baseapp.ui.views.profile;

import com.base.baseapp.entities.UserProfile;

public interface ProfileView
{
    void setProfile(UserProfile profile);

    void setFollowers(int count);

    void setFollowing(int count);
}
