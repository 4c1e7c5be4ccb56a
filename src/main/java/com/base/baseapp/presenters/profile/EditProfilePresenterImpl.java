package com.base.baseapp.presenters.profile;

import com.base.baseapp.entities.UserProfile;
import com.base.baseapp.ui.views.profile.EditProfileView;

public class EditProfilePresenterImpl implements EditProfilePresenter
{

    private UserProfile      userProfile;
    private EditProfileView view;

    //constructor
    EditProfilePresenterImpl(EditProfileView editProfileView)
    {
        this.view = editProfileView;
    }

    @Override
    public void setView(EditProfileView editProfileView)
    {
    }
}
