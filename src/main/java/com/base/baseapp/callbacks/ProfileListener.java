/*
 * Callback for a loaded user profile; UserHelper passes null when none is found.
 */
package com.base.baseapp.callbacks;

import com.base.baseapp.entities.UserProfile;

public interface ProfileListener
{
    void profileCallback(UserProfile profile);
}
