/*
 * Loads a user profile by uid by passing the call on to UserHelper.getUser; the listener receives
 * null when the profile is not found.
 */
package com.base.baseapp.models;

import com.base.baseapp.callbacks.ProfileListener;
import com.base.baseapp.interactors.UserHelper;

public class BaseUserModel
{
    public void getUserProfile(String uid, ProfileListener listener)
    {
        UserHelper.getUser(uid, listener);
    }
}
