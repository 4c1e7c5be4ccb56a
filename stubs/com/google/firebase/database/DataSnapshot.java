// Stand-in for Firebase Realtime Database's DataSnapshot: the data at a path, as it was.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final String path;
    final Object value;

    DataSnapshot(String path, Object value) {
        this.path = path;
        this.value = value;
    }

    public boolean exists() { return value != null; }
    public Object getValue() { return FirebaseDatabase.plain(value); }

    public <T> T getValue(Class<T> c) { return FirebaseDatabase.GSON.fromJson(FirebaseDatabase.GSON.toJsonTree(getValue()), c); }

    public List<DataSnapshot> getChildren() {
        List<DataSnapshot> l = new ArrayList<>();
        if (value instanceof Map) for (Object k : ((Map<?, ?>) value).keySet()) l.add(child((String) k));
        return l;
    }

    public long getChildrenCount() { return getChildren().size(); }
    /**
     * For the root path this gives an empty string, whereas Firebase returns null as the root's
     * key.
     */
    public String getKey() { return path.substring(path.lastIndexOf('/') + 1); }
    public DataSnapshot child(String p) { return new DataSnapshot(path + "/" + p, FirebaseDatabase.child(value, p)); }
}
