/*
 * YouTube channel statistics: avatar, cover, name and profile link, subscriber and upload counts,
 * total views as a long, and the videos array. Every value is read through getters, and getVideos
 * returns the stored array itself.
 */
package com.base.baseapp.entities.stats;

/** videos holds the thumbnail URLs of the channel's recent videos. */
public class StatsYouTube implements Stats {
    private String avatarUrl;
    private String coverUrl;
    private String displayName;
    private String profileUrl;
    private int subscribers;
    private int uploads;
    private long totalViews;
    private String[] videos;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public int getSubscribers() {
        return subscribers;
    }

    public int getUploads() {
        return uploads;
    }

    public long getTotalViews() {
        return totalViews;
    }

    public String[] getVideos() {
        return videos;
    }
}
