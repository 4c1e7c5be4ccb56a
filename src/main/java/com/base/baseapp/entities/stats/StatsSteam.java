package com.base.baseapp.entities.stats;

public class StatsSteam implements Stats {
    public String avatarUrl, displayName, profileUrl;
    public int friends, badges, level;
    public String[] games, groups;
}
