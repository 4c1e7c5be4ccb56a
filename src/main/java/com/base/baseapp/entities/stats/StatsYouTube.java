package com.base.baseapp.entities.stats;

/** videos holds the thumbnail URLs of the channel's recent videos. */
public class StatsYouTube implements Stats {
    public String avatarUrl, coverUrl, displayName, profileUrl;
    public int subscribers, uploads;
    public long totalViews;
    public String[] videos;
}
