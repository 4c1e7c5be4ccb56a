// Stand-in for the app's backend (trending counts, trending users, discover, messages): HTTP on 127.0.0.1:8089 over the in-memory FirebaseDatabase.
package stubs;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.*;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendServer {
    public static void start() {
        serve(8089, x -> {
            Map<String, String> q = new HashMap<>();
            form(q, x.getRequestURI().getRawQuery());
            form(q, new String(x.getRequestBody().readAllBytes(), UTF_8));
            send(x, 200, answer(x.getRequestURI().getPath(), q, x.getRequestMethod().equals("DELETE") ? -1 : 1));
        });
    }

    // One server per port per JVM (in the system properties); each Robolectric sandbox sets its own handler.
    static synchronized void serve(int port, HttpHandler handler) {
        HttpServer s = (HttpServer) System.getProperties().get("stubs.server." + port);
        try {
            if (s == null) {
                HttpServer n = s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
                Thread t = new Thread(n::start); // the dispatcher thread inherits the daemon flag
                t.setDaemon(true);
                t.start();
                t.join();
                System.getProperties().put("stubs.server." + port, n);
            } else s.removeContext("/");
        } catch (IOException | InterruptedException e) {
            throw new RuntimeException(e);
        }
        s.createContext("/", handler);
    }

    static void send(HttpExchange x, int code, Object body) throws IOException {
        byte[] b = new Gson().toJson(body).getBytes(UTF_8);
        x.sendResponseHeaders(code, b.length);
        x.getResponseBody().write(b);
        x.close();
    }

    private static void form(Map<String, String> m, String s) {
        if (s != null) for (String p : s.split("&")) {
            int i = p.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(p.substring(0, i), UTF_8), URLDecoder.decode(p.substring(i + 1), UTF_8));
        }
    }

    private static DatabaseReference ref(String path) { return FirebaseDatabase.getInstance().getReference(path); }
    private static DataSnapshot read(String path) { return ref(path).get().getResult(); }

    private static synchronized Object answer(String path, Map<String, String> q, int d) {
        switch (path) {
            case "/trending/hashtags": return count("trending/hashtags/" + q.get(d > 0 ? "hashtags" : "hashtag").replace("#", "%23"), d);
            case "/trending/followers": return count("trending/followers/" + q.get("user"), d);
            case "/trending": return trending();
            case "/discover": return discover(q.get("currentUser"));
            case "/message": return message(new Gson().fromJson(q.get("messageJson"), Map.class));
            default: return null;
        }
    }

    private static Object count(String path, int d) {
        Long n = (Long) read(path).getValue();
        ref(path).setValue(n = (n == null ? 0 : n) + d);
        return n;
    }

    // The users with the most trending follows, most first, at most 10.
    private static List<Object> trending() {
        return read("trending/followers").getChildren().stream().filter(c -> (Long) c.getValue() > 0)
                .sorted(Comparator.comparingLong(c -> -(Long) c.getValue()))
                .map(c -> read("users/" + c.getKey()).getValue()).filter(Objects::nonNull).limit(10).collect(Collectors.toList());
    }

    // Users sharing a hashtag with uid whom uid does not follow.
    private static List<Object> discover(String uid) {
        DataSnapshot me = read("users/" + uid);
        List<Object> tags = me.child("hashtags").getChildren().stream().map(DataSnapshot::getValue).collect(Collectors.toList());
        return read("users").getChildren().stream()
                .filter(u -> !u.getKey().equals(uid) && !me.child("following/" + u.getKey()).exists()
                        && u.child("hashtags").getChildren().stream().anyMatch(t -> tags.contains(t.getValue())))
                .map(DataSnapshot::getValue).collect(Collectors.toList());
    }

    private static Object message(Map<String, Object> m) {
        String s = (String) m.get("senderId"), r = (String) m.get("recipientId");
        ref("messages").child(s.compareTo(r) < 0 ? s + "_" + r : r + "_" + s).push().setValue(m);
        preview(s, r, m);
        preview(r, s, m);
        return m;
    }

    // The owner's previews: one per other person, newest first.
    private static void preview(String owner, String other, Map<String, Object> m) {
        DataSnapshot u = read("users/" + owner), o = read("users/" + other);
        if (!u.exists()) return;
        Map<String, Object> p = new HashMap<>();
        p.put("userId", other);
        p.put("username", o.child("username").getValue());
        p.put("profilePicUrl", o.child("profilePicUrl").getValue());
        p.put("message", m.get("message"));
        p.put("timestamp", m.get("timestamp"));
        List<Object> l = new ArrayList<>(List.of(p));
        for (DataSnapshot c : u.child("previews").getChildren()) if (!other.equals(c.child("userId").getValue())) l.add(c.getValue());
        l.sort(Comparator.comparingDouble(c -> -((Number) ((Map<?, ?>) c).get("timestamp")).doubleValue()));
        ref("users/" + owner + "/previews").setValue(l);
    }
}
