package com.base.baseapp.presenters.profile;

import com.base.baseapp.presenters.Presenter;
import com.base.baseapp.ui.views.profile.EditProfileView;

public interface EditProfilePresenter extends Presenter
{
    void setView(EditProfileView editProfileView);

}
