package com.base.baseapp.entities.stats;

public class StatsTwitch implements Stats {
    public String avatarUrl, coverUrl, displayName, lastPlayed, profileUrl;
    public int subscribers;
    public long totalViews;
    public boolean live;
}
