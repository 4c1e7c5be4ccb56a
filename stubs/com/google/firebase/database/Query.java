// Stand-in for Firebase Realtime Database's Query: ordering by a child and ranges over the in-memory tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.*;

public class Query {
    final String path;
    private String by; // child path to order by; null: by key
    private Object start, end;

    Query(String path) { this.path = path.replaceAll("/+", "/").replaceAll("^/|/$", ""); }

    private Query with(String b, Object s, Object e) {
        Query q = new Query(path);
        q.by = b; q.start = s; q.end = e;
        return q;
    }

    public Query orderByChild(String p) { return with(p, start, end); }
    public Query equalTo(boolean v) { return with(by, v, v); }
    public Query startAt(String v) { return with(by, v, end); }
    public Query endAt(String v) { return with(by, start, v); }

    public ValueEventListener addValueEventListener(ValueEventListener l) {
        FirebaseDatabase.listen(this, l, false);
        return l;
    }

    public void addListenerForSingleValueEvent(ValueEventListener l) { FirebaseDatabase.listen(this, l, true); }
    public void removeEventListener(ValueEventListener l) { FirebaseDatabase.unlisten(l); }

    /**
     * Returns an already completed task holding the in-memory snapshot, unlike Firebase, whose
     * get() completes asynchronously after contacting the server or cache.
     */
    public Task<DataSnapshot> get() { return Tasks.forResult(snapshot()); }

    @SuppressWarnings("unchecked")
    DataSnapshot snapshot() {
        Object v = FirebaseDatabase.get(path);
        if (by != null && v instanceof Map) {
            Map<String, Object> m = new LinkedHashMap<>();
            ((Map<String, Object>) v).entrySet().stream()
                    .filter(e -> (start == null || cmp(at(e), start) >= 0) && (end == null || cmp(at(e), end) <= 0))
                    .sorted((a, b) -> cmp(at(a), at(b))) // stable: key order among equals
                    .forEach(e -> m.put(e.getKey(), e.getValue()));
            v = m.isEmpty() ? null : m;
        }
        return new DataSnapshot(path, v);
    }

    private Object at(Map.Entry<String, Object> e) { return FirebaseDatabase.child(e.getValue(), by); }

    // Firebase's value order: null, false, true, numbers, strings, objects.
    private static int cmp(Object a, Object b) {
        int c = rank(a) - rank(b);
        return c != 0 ? c : a instanceof Number ? Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue())
                : a instanceof String ? ((String) a).compareTo((String) b) : 0;
    }

    private static int rank(Object v) {
        return v == null ? 0 : v instanceof Boolean ? ((Boolean) v ? 2 : 1) : v instanceof Number ? 3 : v instanceof String ? 4 : 5;
    }
}
