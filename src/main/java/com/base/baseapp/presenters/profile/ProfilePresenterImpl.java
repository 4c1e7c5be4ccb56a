/*
 * Loads a user's profile and their follower and following counts for a ProfileView. create starts
 * three independent asynchronous reads: a profile fetch through BaseUserModel and two one-shot
 * Firebase queries. Their results can therefore reach the view in any order. Every callback checks
 * the view for null because setView may replace or clear it in the meantime.
 */
package com.base.baseapp.presenters.profile;

import android.app.Activity;
import android.content.Intent;

import com.base.baseapp.callbacks.ProfileListener;
import com.base.baseapp.entities.UserProfile;
import com.base.baseapp.models.BaseUserModel;
import com.base.baseapp.ui.activities.profile.EditProfileActivity;
import com.base.baseapp.ui.views.profile.ProfileView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class ProfilePresenterImpl implements ProfilePresenter
{

    private final BaseUserModel model;
    private       DatabaseReference mFirebaseDatabase;
    private       UserProfile       userProfile;
    private       boolean           followersSet = false;
    private       boolean           followingSet = false;
    private       ProfileView       view;

    //constructor with an explicit model
    ProfilePresenterImpl(final ProfileView view,
                         final BaseUserModel model)
    {
        // This package-private constructor lets code in this package supply the model; the public
        // constructor below builds a default BaseUserModel.
        this.view = view;
        this.model = model;
        this.mFirebaseDatabase = FirebaseDatabase.getInstance().getReference();
    }

    public ProfilePresenterImpl(ProfileView mainView)
    {
        this(mainView, new BaseUserModel());
    }

    @Override
    public void create(final String uid)
    {
        // Cleared first so a profile from an earlier uid is not kept while the new one loads.
        userProfile = null;
        getFollowers(uid);
        getFollowing(uid);

        model.getUserProfile(uid, new ProfileListener()
        {
            @Override
            public void profileCallback(final UserProfile profile)
            {
                userProfile = profile;
                if (view != null)
                {
                    view.setProfile(userProfile);
                }
            }
        });

    }

    public void getFollowers(final String uid)
    {
        // Followers are users whose following map holds this uid as true. For uid u1, users A and
        // B with following/u1 = true give a count of 2. With no match the snapshot does not exist
        // and the view is left unchanged.
        mFirebaseDatabase.child("users").orderByChild("following/" + uid).equalTo(true).addListenerForSingleValueEvent(new ValueEventListener()
        {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot)
            {
                if (dataSnapshot.exists())
                {
                    List<UserProfile> userList = new ArrayList<>();
                    for (DataSnapshot postSnapshot : dataSnapshot.getChildren())
                    {
                        userList.add(postSnapshot.getValue(UserProfile.class));
                        //currently not displaying follower usernames
                    }
                    if (view != null)
                    {
                        // The snapshot reports the count as a long, which is narrowed to int here.
                        view.setFollowers((int) dataSnapshot.getChildrenCount());
                    }
                    followersSet = true;
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError)
            {

            }
        });
    }

    public void getFollowing(final String uid)
    {
        // This mirrors getFollowers: users whose followers map holds this uid as true are the ones
        // this user follows.
        mFirebaseDatabase.child("users").orderByChild("followers/" + uid).equalTo(true).addListenerForSingleValueEvent(new ValueEventListener()
        {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot)
            {
                if (dataSnapshot.exists())
                {
                    List<UserProfile> userList = new ArrayList<>();
                    for (DataSnapshot postSnapshot : dataSnapshot.getChildren())
                    {
                        userList.add(postSnapshot.getValue(UserProfile.class));
                        //currently not displaying following usernames
                    }
                    if (view != null)
                    {
                        view.setFollowing((int) dataSnapshot.getChildrenCount());
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError)
            {

            }
        });
    }

    @Override
    public void setView(ProfileView profileView)
    {
        this.view = profileView;
    }

    @Override
    public void launchEditProfileActivity(final Activity activity,
                                          final UserProfile userProfile)
    {
        final Intent editProfileIntent = new Intent(activity, EditProfileActivity.class);
        // The profile is passed under the userProfile key; this putExtra overload compiles only
        // because UserProfile is Serializable or Parcelable.
        editProfileIntent.putExtra("userProfile", userProfile);
        activity.startActivity(editProfileIntent);
    }
}
