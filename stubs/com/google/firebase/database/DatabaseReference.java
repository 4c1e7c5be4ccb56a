// Stand-in for Firebase Realtime Database's DatabaseReference: a path in the in-memory tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class DatabaseReference extends Query {
    private static final AtomicLong pushes = new AtomicLong(1L << 40);

    DatabaseReference(String path) { super(path); }
    public DatabaseReference child(String p) { return new DatabaseReference(path + "/" + p); }

    /**
     * Keys are "-M" plus a rising counter, not Firebase's 20-character time-based push IDs.
     */
    public DatabaseReference push() { return child("-M" + pushes.incrementAndGet()); }
    public Task<Void> setValue(Object value) { return FirebaseDatabase.write(path, Collections.singletonMap("", value)); }
    public Task<Void> updateChildren(Map<String, Object> values) { return FirebaseDatabase.write(path, values); }
    public Task<Void> removeValue() { return setValue(null); }
}
