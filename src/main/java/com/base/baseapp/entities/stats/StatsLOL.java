package com.base.baseapp.entities.stats;

public class StatsLOL implements Stats {
    public String avatarUrl, displayName, division, tier, region, profileUrl;
    public int leaguePoints, wins, losses;
    public String[] matches;
}
