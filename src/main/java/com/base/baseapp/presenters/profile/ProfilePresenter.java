/*
 * Presenter contract for the profile screen: loading a user's profile and follow counts by uid,
 * and opening the edit screen.
 */
package com.base.baseapp.presenters.profile;

import android.app.Activity;

import com.base.baseapp.entities.UserProfile;
import com.base.baseapp.presenters.Presenter;
import com.base.baseapp.ui.views.profile.ProfileView;

public interface ProfilePresenter extends Presenter
{

    void setView(ProfileView profileView);

    void create(final String uid);

    void launchEditProfileActivity(final Activity activity, final UserProfile userProfile);
}
