/*
 * Saves an edited profile to Firebase in one multi-path update, which writes the user's fields and
 * keeps a per-hashtag index of user ids in step with the hashtag list. Hashtag changes are found
 * by diffing the old and new lists, and each change is also sent to the trending endpoint. The
 * attached view is told once the Firebase write completes.
 */
package com.base.baseapp.presenters.profile;

import android.content.Context;

import com.base.baseapp.entities.UserProfile;
import com.base.baseapp.interactors.ApiClient;
import com.base.baseapp.interactors.youtube.LoginService;
import com.base.baseapp.ui.views.profile.EditProfileView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditProfilePresenterImpl implements EditProfilePresenter
{

    private UserProfile      userProfile;
    private EditProfileView view;

    //constructor
    public EditProfilePresenterImpl(EditProfileView editProfileView)
    {
        this.view = editProfileView;
    }

    @Override
    public void setView(EditProfileView editProfileView)
    {
        this.view = editProfileView;
    }

    @Override
    public void saveProfile(Context context, final UserProfile profile, List<String> oldHashtags)
    {
        String uid = profile.getUserId();
        String path = "users/" + uid + "/";
        Map<String, Object> updates = new HashMap<>();
        updates.put(path + "username", profile.getUsername());
        updates.put(path + "location", profile.getLocation());
        updates.put(path + "hashtags", profile.getHashtags());
        updates.put(path + "bio", profile.getBio());
        updates.put(path + "profilePicUrl", profile.getProfilePicUrl());
        updates.put(path + "coverPhotoUrl", profile.getCoverPhotoUrl());

        LoginService service = ApiClient.getLoginService(context);
        // These are set differences: old [#a, #b] and new [#b, #c] give added [#c] and removed
        // [#a]. A null old list counts as empty, so every new tag is treated as added.
        List<String> added = new ArrayList<>(profile.getHashtags());
        List<String> removed = oldHashtags == null ? new ArrayList<String>() : new ArrayList<>(oldHashtags);
        added.removeAll(removed);
        removed.removeAll(profile.getHashtags());
        for (String tag : added)
        {
            // Firebase keys cannot contain '#', so it is encoded as %23 in the index key. The null
            // value in the loop below deletes that index entry.
            updates.put("hashtags/" + tag.replace("#", "%23") + "/" + uid, true);
            service.addTrendingHastag(tag).enqueue(ApiClient.IGNORE);
        }
        for (String tag : removed)
        {
            updates.put("hashtags/" + tag.replace("#", "%23") + "/" + uid, null);
            service.removeTrendingHastag(tag).enqueue(ApiClient.IGNORE);
        }

        // All paths are applied in one call; the view is notified on completion without the task's
        // success being checked.
        FirebaseDatabase.getInstance().getReference().updateChildren(updates).addOnCompleteListener(new OnCompleteListener<Void>()
        {
            @Override
            public void onComplete(Task<Void> task)
            {
                view.onProfileSaved(profile);
            }
        });
    }
}
