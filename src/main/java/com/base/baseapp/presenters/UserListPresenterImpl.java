/*
 * Loads lists of users for a view: following, followers, blocked, requests or a hashtag's users.
 * Each list is a database node whose child keys are uids. listUsers reads that node once, starts a
 * profile lookup through UserHelper for every uid, and shows the profiles once all lookups have
 * answered.
 */
package com.base.baseapp.presenters;

import android.content.Context;

import com.base.baseapp.callbacks.ProfileListener;
import com.base.baseapp.entities.UserProfile;
import com.base.baseapp.interactors.UserHelper;
import com.base.baseapp.ui.views.UserListView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class UserListPresenterImpl
{
    private final UserListView view;

    public UserListPresenterImpl(Context context, UserListView view)
    {
        this.view = view;
    }

    public void getFollowing(String uid)
    {
        listUsers("users/" + uid + "/following");
    }

    public void getFollowers(String uid)
    {
        listUsers("users/" + uid + "/followers");
    }

    public void getBlockList(String uid)
    {
        listUsers("users/" + uid + "/blocked");
    }

    public void getRequests(String uid)
    {
        listUsers("users/" + uid + "/requested");
    }

    // tag as in the index: %23gaming
    public void getHashtagUsers(String tag)
    {
        listUsers("hashtags/" + tag);
    }

    // The users whose uids are the keys under path, in key order; missing ones left out.
    private void listUsers(String path)
    {
        view.showLoading(true);
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener()
        {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot)
            {
                // One slot per child keeps the results in key order, even though the profile
                // lookups may finish in any order.
                final UserProfile[] profiles = new UserProfile[(int) dataSnapshot.getChildrenCount()];
                // The count sits in an array so the anonymous listeners can decrement it; the last
                // answer to arrive triggers showUsers.
                final int[] left = {profiles.length};
                // An empty node would get no profile callback to finish on, so it is answered here
                // with an empty list.
                if (left[0] == 0)
                {
                    view.showUsers(new ArrayList<UserProfile>());
                }
                int i = 0;
                for (DataSnapshot child : dataSnapshot.getChildren())
                {
                    // Each listener captures its own index, so it writes only its own slot.
                    final int index = i++;
                    UserHelper.getUser(child.getKey(), new ProfileListener()
                    {
                        @Override
                        public void profileCallback(UserProfile profile)
                        {
                            profiles[index] = profile;
                            // Example: with three keys and the second user missing, the slots end
                            // as [p1, null, p3]; after the third answer the count reaches 0 and
                            // [p1, p3] is shown.
                            if (--left[0] == 0)
                            {
                                List<UserProfile> list = new ArrayList<>(Arrays.asList(profiles));
                                // Removes every null, whether from a missing user or a failed
                                // read.
                                list.removeAll(Collections.singleton(null));
                                view.showUsers(list);
                            }
                        }
                    });
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError)
            {
                // A cancelled read shows an empty list, the same as a node with no children.
                view.showUsers(new ArrayList<UserProfile>());
            }
        });
    }
}
