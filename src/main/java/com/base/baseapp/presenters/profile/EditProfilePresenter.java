/*
 * Presenter contract for editing a profile; saveProfile also takes the previous hashtags so the
 * implementation can tell which were added or removed.
 */
package com.base.baseapp.presenters.profile;

import android.content.Context;

import com.base.baseapp.entities.UserProfile;
import com.base.baseapp.presenters.Presenter;
import com.base.baseapp.ui.views.profile.EditProfileView;

import java.util.List;

public interface EditProfilePresenter extends Presenter
{
    void setView(EditProfileView editProfileView);

    void saveProfile(Context context, UserProfile profile, List<String> oldHashtags);

}
