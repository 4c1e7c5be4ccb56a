/*
 * Screen contract that is told the profile once an edit has been saved.
 */
package com.base.baseapp.ui.views.profile;

import com.base.baseapp.entities.UserProfile;

public interface EditProfileView
{
    void onProfileSaved(UserProfile profile);
}
