package com.base.baseapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.base.baseapp.entities.UserProfile;
import com.base.baseapp.entities.networks.NetworkInfo;
import com.base.baseapp.interactors.UserHelper;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.robolectric.RuntimeEnvironment;

import stubs.BackendServer;
import stubs.TwitchServer;

/** The tests' one helper: a clean database, users, signing in, data in and out. */
public final class TestData
{
    private static int sAccounts;

    public static void reset()
    {
        BackendServer.start();
        TwitchServer.start();
        FirebaseAuth.getInstance().signOut();
        FirebaseDatabase.getInstance().getReference().setValue(null);
        idle();
    }

    public static UserProfile user(String username)
    {
        UserProfile profile = new UserProfile(username, username + "@mail.test", new NetworkInfo());
        profile.setUserId("uid-" + username);
        put("users/" + profile.getUserId(), profile);
        return profile;
    }

    public static UserProfile signIn(String username)
    {
        String email = username + (sAccounts++) + "@mail.test";
        Task<AuthResult> account = UserHelper.createAccount(email);
        idle();
        String uid = account.getResult().getUser().getUid();
        UserProfile profile = new UserProfile(username, email, new NetworkInfo());
        profile.setUserId(uid);
        put("users/" + uid, profile);
        ((BaseApplication) RuntimeEnvironment.getApplication()).setmUserProfile(profile);
        return profile;
    }

    public static void put(String path, Object value)
    {
        FirebaseDatabase.getInstance().getReference(path).setValue(value);
        idle();
    }

    public static <T> T get(String path, final Class<T> type)
    {
        final Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener()
        {
            @Override
            public void onDataChange(DataSnapshot snapshot)
            {
                value[0] = snapshot.getValue(type);
            }

            @Override
            public void onCancelled(DatabaseError error)
            {
            }
        });
        idle();
        return type.cast(value[0]);
    }

    /** Runs the main looper until it has stayed empty for a while, so that answers from the
     * stand-in servers, which arrive from other threads, are in. */
    public static void idle()
    {
        for (int quiet = 0; quiet < 4; )
        {
            quiet = shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            shadowOf(Looper.getMainLooper()).idle();
            try
            {
                Thread.sleep(25);
            }
            catch (InterruptedException e)
            {
                throw new RuntimeException(e);
            }
        }
    }
}
