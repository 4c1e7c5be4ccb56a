// Stand-in for Firebase Cloud Messaging: remembers the subscribed push topics.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseMessaging {
    private static final Set<String> topics = ConcurrentHashMap.newKeySet();

    public static FirebaseMessaging getInstance() { return new FirebaseMessaging(); }

    /**
     * Only records the topic; Firebase subscribes asynchronously through its servers.
     */
    public Task<Void> subscribeToTopic(String topic) {
        topics.add(topic);
        return Tasks.forResult(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        topics.remove(topic);
        return Tasks.forResult(null);
    }

    // for tests
    public Set<String> getTopics() { return topics; }

    public static void reset() { topics.clear(); }
}
