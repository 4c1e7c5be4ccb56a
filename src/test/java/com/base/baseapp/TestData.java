package com.base.baseapp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

import com.base.baseapp.entities.UserProfile;
import com.base.baseapp.entities.networks.NetworkInfo;
import com.base.baseapp.interactors.UserHelper;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessaging;

import org.robolectric.RuntimeEnvironment;

import stubs.BackendServer;
import stubs.TwitchServer;

/** The tests' one helper: a clean database, users, signing in, data in and out. */
public final class TestData
{
    private static int sAccounts;

    public static void reset()
    {
        // A click that a test ended on leaves ButterKnife's clicks off: its runnable that turns
        // them on again went with that test's looper.
        try
        {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        }
        catch (ReflectiveOperationException e)
        {
            throw new RuntimeException(e);
        }
        FirebaseDatabase.reset();
        FirebaseAuth.reset();
        FirebaseMessaging.reset();
        BackendServer.start();
        TwitchServer.start();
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

    public static <T> T get(String path, Class<T> type)
    {
        return FirebaseDatabase.getInstance().getReference(path).get().getResult().getValue(type);
    }

    /** Runs the main looper until it has stayed empty for a while and no HTTP call is running (OkHttp
     * names its thread after the URL while it calls), so that the stand-in servers' answers are in. */
    public static void idle()
    {
        for (int quiet = 0; quiet < 4; )
        {
            boolean calling = Thread.getAllStackTraces().keySet().stream()
                    .anyMatch(thread -> thread.getName().startsWith("OkHttp http"));
            quiet = shadowOf(Looper.getMainLooper()).isIdle() && !calling ? quiet + 1 : 0;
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
