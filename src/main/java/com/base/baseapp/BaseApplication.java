/*
 * Keeps the signed-in user's profile on the application object, where UserHelper reads it back as
 * the current user.
 */
package com.base.baseapp;

import android.app.Application;

import com.base.baseapp.entities.UserProfile;

public class BaseApplication extends Application
{
    private UserProfile mUserProfile;

    public UserProfile getmUserProfile()
    {
        return mUserProfile;
    }

    public void setmUserProfile(UserProfile userProfile)
    {
        mUserProfile = userProfile;
    }
}
