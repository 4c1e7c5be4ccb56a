package com.base.baseapp.entities.stats;

public class StatsSC2 implements Stats {
    public String avatarUrl, displayName, clan, profileUrl;
    public int wins, terranWins, zergWins, protossWins, careerGames, seasonGames;
}
