// Stand-in for the Twitch API (GET kraken/user for an OAuth token): HTTP on 127.0.0.1:8090.
package stubs;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TwitchServer {
    // token -> username, shared by every Robolectric sandbox of the JVM
    @SuppressWarnings("unchecked")
    private static final Map<String, String> ACCOUNTS = (Map<String, String>) System.getProperties()
            .computeIfAbsent("stubs.twitch.accounts", k -> new ConcurrentHashMap<String, String>());

    public static void addAccount(String token, String username) { ACCOUNTS.put(token, username); }

    public static void start() {
        BackendServer.serve(8090, x -> {
            String name = ACCOUNTS.get(x.getRequestHeaders().getFirst("Authorization").substring(6)); // "OAuth <token>"
            BackendServer.send(x, name == null ? 401 : 200, Collections.singletonMap("name", name));
        });
    }
}
