// Stand-in for Firebase Realtime Database: one in-memory JSON tree (Map/String/Long/Double/Boolean), objects mapped with Gson, callbacks posted to the main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.*;

import java.util.*;

public class FirebaseDatabase {
    static final Gson GSON = new Gson();
    // Firebase's key order: integer keys first, numerically, then the others as strings.
    static final Comparator<String> KEYS = Comparator.<String>comparingLong(FirebaseDatabase::num).thenComparing(k -> k);
    // Maps in the tree are never changed (writes copy the path), so snapshots share them.
    private static Map<String, Object> root;
    private static final List<Reg> regs = new ArrayList<>();

    private static class Reg {
        Query q; ValueEventListener l; boolean once; Object last = Reg.class;
    }

    public static FirebaseDatabase getInstance() { return new FirebaseDatabase(); }
    public DatabaseReference getReference() { return new DatabaseReference(""); }
    public DatabaseReference getReference(String path) { return new DatabaseReference(path); }

    // for tests
    public static synchronized void reset() {
        root = null;
        regs.clear();
    }

    private static long num(String s) { return s.matches("\\d{1,9}") ? Long.parseLong(s) : Long.MAX_VALUE; }

    static Object child(Object v, String path) {
        for (String s : path.split("/")) if (!s.isEmpty()) v = v instanceof Map ? ((Map<?, ?>) v).get(s) : null;
        return v;
    }

    static synchronized Object get(String path) { return child(root, path); }

    // The value as Firebase hands it out: maps keyed 0..n become lists.
    @SuppressWarnings("unchecked")
    static Object plain(Object v) {
        if (!(v instanceof Map)) return v;
        Map<String, Object> m = (Map<String, Object>) v, r = new LinkedHashMap<>();
        long max = -1;
        for (String k : m.keySet()) max = Math.max(max, num(k));
        if (max < 2L * m.size()) {
            List<Object> l = new ArrayList<>();
            for (int i = 0; i <= max; i++) l.add(plain(m.get("" + i)));
            return l;
        }
        m.forEach((k, c) -> r.put(k, plain(c)));
        return r;
    }

    static Object toTree(JsonElement e) {
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (!p.isNumber()) return p.isBoolean() ? p.getAsBoolean() : p.getAsString();
            double d = p.getAsDouble();
            return d == (long) d ? (Object) (long) d : d;
        }
        Map<String, Object> m = new TreeMap<>(KEYS);
        if (e.isJsonArray()) for (JsonElement c : e.getAsJsonArray()) m.put("" + m.size(), toTree(c));
        if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(c -> m.put(c.getKey(), toTree(c.getValue())));
        m.values().removeIf(Objects::isNull);
        return m.isEmpty() ? null : m;
    }

    @SuppressWarnings("unchecked")
    static Task<Void> write(String base, Map<String, Object> updates) {
        Map<String, Object> w = new LinkedHashMap<>();
        updates.forEach((k, v) -> w.put(new Query(base + "/" + k).path, toTree(GSON.toJsonTree(v))));
        synchronized (FirebaseDatabase.class) {
            w.forEach((k, v) -> root = (Map<String, Object>) put(root, k.split("/"), 0, v));
            for (Reg r : regs) for (String p : w.keySet()) if (in(r.q.path, p) || in(p, r.q.path)) post(r);
        }
        return Tasks.forResult(null);
    }

    // A copy of node with v put at path s[i..]; null when it ends up empty.
    @SuppressWarnings("unchecked")
    private static Object put(Object node, String[] s, int i, Object v) {
        if (i == s.length) return v;
        Map<String, Object> m = new TreeMap<>(KEYS);
        if (node instanceof Map) m.putAll((Map<String, Object>) node);
        Object c = put(m.get(s[i]), s, i + 1, v);
        if (c == null) m.remove(s[i]); else m.put(s[i], c);
        return m.isEmpty() ? null : m;
    }

    private static boolean in(String a, String b) { return a.isEmpty() || (b + "/").startsWith(a + "/"); }

    static synchronized void listen(Query q, ValueEventListener l, boolean once) {
        Reg r = new Reg();
        r.q = q; r.l = l; r.once = once;
        regs.add(r);
        post(r);
    }

    static synchronized void unlisten(ValueEventListener l) { regs.removeIf(r -> r.l == l); }

    // Hands the listener the data as it is then, unless it saw that already.
    private static void post(Reg r) {
        new Handler(Looper.getMainLooper()).post(() -> {
            DataSnapshot s;
            synchronized (FirebaseDatabase.class) {
                s = r.q.snapshot();
                if (!regs.contains(r) || Objects.equals(s.value, r.last)) return;
                r.last = s.value;
                if (r.once) regs.remove(r);
            }
            r.l.onDataChange(s);
        });
    }
}
