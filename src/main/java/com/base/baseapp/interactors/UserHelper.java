/*
 * Wraps Firebase Realtime Database and Auth calls for user profiles, sign-in and the follow graph.
 * Profile lookups go through read, which either loads users/<uid> directly or first resolves a
 * network index entry to a uid. Follow changes set or remove boolean flags under
 * users/<id>/followers, following and requested through flag, and mirror each change in the
 * in-memory UserProfile maps. The current user comes from BaseApplication, so setmUserProfile must
 * have run before follow, unfollow, requestFollow, acceptRequest or declineRequest.
 */
package com.base.baseapp.interactors;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.base.baseapp.BaseApplication;
import com.base.baseapp.R;
import com.base.baseapp.callbacks.ProfileListener;
import com.base.baseapp.entities.UserProfile;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.messaging.FirebaseMessaging;

public class UserHelper
{
    public static void getUser(String uid, ProfileListener listener)
    {
        // Resolves to the stored profile, or to null if users/<uid> is absent or the read is
        // cancelled.
        read("users/" + uid, false, listener);
    }

    // network index: twitch/<name> or steam/<id> = uid
    public static void doesUserExist(String network, String name, ProfileListener listener)
    {
        // Because this goes through the index, the listener gets the full profile for the uid
        // stored there, not the uid itself.
        read(network + "/" + name, true, listener);
    }

    /**
     * With index set, an existing node is taken as a uid and a second read through getUser loads
     * that user; otherwise the node itself is mapped to a UserProfile. A missing node gives null
     * in both modes.
     */
    private static void read(String path, final boolean index, final ProfileListener listener)
    {
        // A single-value listener reads once and then detaches, so later changes never call back.
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener()
        {
            @Override
            public void onDataChange(DataSnapshot data)
            {
                if (index && data.exists())
                {
                    getUser(data.getValue(String.class), listener);
                }
                else
                {
                    listener.profileCallback(data.exists() ? data.getValue(UserProfile.class) : null);
                }
            }

            @Override
            public void onCancelled(DatabaseError error)
            {
                // To the listener, a cancelled read looks the same as a missing user.
                listener.profileCallback(null);
            }
        });
    }

    // Accounts are only reached through a network sign-in, so the email is also the password.
    public static void signIn(String email, final Activity activity)
    {
        // Success is not reported here; only a failure shows a toast. Scoping the listener to the
        // activity drops it when the activity stops.
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, email)
                .addOnCompleteListener(activity, new OnCompleteListener<AuthResult>()
                {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task)
                    {
                        if (!task.isSuccessful())
                        {
                            Toast.makeText(activity, R.string.sign_in_failed, Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    public static Task<AuthResult> createAccount(String email)
    {
        // Uses the same email-as-password rule as signIn, so an account created here can sign in
        // there.
        return FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, email);
    }

    public static void subscribeToFollowing(Context context)
    {
        // Subscribes only while the networkNotifications preference is on; it counts as on when it
        // has never been set.
        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("networkNotifications", true))
        {
            // Needs a signed-in Firebase user; the profile is read fresh from the database, not
            // taken from BaseApplication.
            getUser(FirebaseAuth.getInstance().getCurrentUser().getUid(), new ProfileListener()
            {
                @Override
                public void profileCallback(UserProfile profile)
                {
                    if (profile != null)
                    {
                        // Subscribes this device to one messaging topic per followed uid, named by
                        // that uid.
                        for (String uid : profile.getFollowing().keySet())
                        {
                            FirebaseMessaging.getInstance().subscribeToTopic(uid);
                        }
                    }
                }
            });
        }
    }

    public static void follow(Context context, UserProfile them)
    {
        // The current user follows them at once, with no request step.
        link(context, me(context), them);
    }

    // Unfollows them, or withdraws a request to them.
    public static void unfollow(Context context, UserProfile them)
    {
        UserProfile me = me(context);
        // All three flags are cleared whether they were set or not, so the same call ends a follow
        // or withdraws a pending request.
        flag(them.getUserId() + "/requested/" + me.getUserId(), false);
        flag(them.getUserId() + "/followers/" + me.getUserId(), false);
        flag(me.getUserId() + "/following/" + them.getUserId(), false);
        them.getRequested().remove(me.getUserId());
        them.getFollowers().remove(me.getUserId());
        // The backend removeTrendingFollower call goes out only when the local profile really
        // showed a follow, so withdrawing a mere request does not send it.
        if (me.getFollowing().remove(them.getUserId()) != null)
        {
            ApiClient.getLoginService(context).removeTrendingFollower(them.getUserId()).enqueue(ApiClient.IGNORE);
        }
    }

    public static void requestFollow(Context context, UserProfile them)
    {
        String me = me(context).getUserId();
        // Only the request flag is written; the follow link is made later, when the other user
        // calls acceptRequest.
        flag(them.getUserId() + "/requested/" + me, true);
        them.getRequested().put(me, true);
    }

    public static void acceptRequest(Context context, UserProfile them)
    {
        // them becomes the follower of the current user; declineRequest then clears the pending
        // request flag.
        link(context, them, me(context));
        declineRequest(context, them);
    }

    public static void declineRequest(Context context, UserProfile them)
    {
        UserProfile me = me(context);
        // Clears the request that them left on the current user without creating a link.
        flag(me.getUserId() + "/requested/" + them.getUserId(), false);
        me.getRequested().remove(them.getUserId());
    }

    /**
     * Writes both sides of the edge, followers on the followed user and following on the follower,
     * then updates both in-memory maps and reports the followed id to the backend. Example:
     * follower a and followed b write users/b/followers/a and users/a/following/b.
     */
    private static void link(Context context, UserProfile follower, UserProfile followed)
    {
        flag(followed.getUserId() + "/followers/" + follower.getUserId(), true);
        flag(follower.getUserId() + "/following/" + followed.getUserId(), true);
        follower.getFollowing().put(followed.getUserId(), true);
        followed.getFollowers().put(follower.getUserId(), true);
        ApiClient.getLoginService(context).addTrendingFollower(followed.getUserId()).enqueue(ApiClient.IGNORE);
    }

    private static UserProfile me(Context context)
    {
        // Returns whatever profile BaseApplication holds, which is null until setmUserProfile is
        // called.
        return ((BaseApplication) context.getApplicationContext()).getmUserProfile();
    }

    private static void flag(String path, boolean on)
    {
        // Writing null deletes the node, so an off flag leaves no key behind instead of storing
        // false.
        FirebaseDatabase.getInstance().getReference("users/" + path).setValue(on ? true : null);
    }
}
