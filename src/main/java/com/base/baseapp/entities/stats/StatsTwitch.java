/*
 * Twitch channel statistics: avatar, cover, name, last-played text and profile link, subscriber
 * count, total views and a live flag. Every value is read-only through getters; totalViews is a
 * long while subscribers is an int.
 */
package com.base.baseapp.entities.stats;

public class StatsTwitch implements Stats {
    private String avatarUrl;
    private String coverUrl;
    private String displayName;
    private String lastPlayed;
    private String profileUrl;
    private int subscribers;
    private long totalViews;
    private boolean live;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getLastPlayed() {
        return lastPlayed;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public int getSubscribers() {
        return subscribers;
    }

    public long getTotalViews() {
        return totalViews;
    }

    public boolean isLive() {
        return live;
    }
}
