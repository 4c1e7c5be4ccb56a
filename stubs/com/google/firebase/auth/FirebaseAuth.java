// Stand-in for Firebase Auth: email/password accounts kept in memory, state listeners posted to the main looper.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.*;

public class FirebaseAuth {
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private final Map<String, String[]> accounts = new HashMap<>(); // email -> {uid, password}
    private final List<AuthStateListener> listeners = new ArrayList<>();
    private FirebaseUser current;

    public static FirebaseAuth getInstance() { return INSTANCE; }

    // for tests
    public static synchronized void reset() {
        INSTANCE.accounts.clear();
        INSTANCE.listeners.clear();
        INSTANCE.current = null;
    }

    public FirebaseUser getCurrentUser() { return current; }

    public synchronized Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        // Email format and password length go unchecked here, unlike Firebase, which rejects
        // passwords under six characters.
        if (accounts.containsKey(email)) return Tasks.forException(new FirebaseAuthUserCollisionException());
        accounts.put(email, new String[]{UUID.randomUUID().toString(), password});
        return signInWithEmailAndPassword(email, password);
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        String[] a = accounts.get(email);
        // A failure here is a plain Exception, where Firebase raises
        // FirebaseAuthInvalidUserException or FirebaseAuthInvalidCredentialsException.
        if (a == null || !a[1].equals(password)) return Tasks.forException(new Exception("Wrong password"));
        FirebaseUser u = new FirebaseUser(a[0], email);
        set(u);
        return Tasks.forResult(() -> u);
    }

    public void signOut() { set(null); }

    public synchronized void addAuthStateListener(AuthStateListener l) {
        listeners.add(l);
        post(l);
    }

    public synchronized void removeAuthStateListener(AuthStateListener l) { listeners.remove(l); }

    synchronized Task<Void> delete(FirebaseUser u) {
        accounts.remove(u.getEmail());
        set(null);
        return Tasks.forResult(null);
    }

    private synchronized void set(FirebaseUser u) {
        current = u;
        listeners.forEach(this::post);
    }

    private void post(AuthStateListener l) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listeners.contains(l)) l.onAuthStateChanged(this);
        });
    }
}
