/*
 * Statistics for an SC2 player: avatar, name, clan and profile link, total wins, terran, zerg and
 * protoss win counts, and career and season game counts. The class only has getters and never
 * derives or checks the numbers, so nothing ties the three per-type win counts to the total.
 */
package com.base.baseapp.entities.stats;

public class StatsSC2 implements Stats {
    private String avatarUrl;
    private String displayName;
    private String clan;
    private String profileUrl;
    private int wins;
    private int terranWins;
    private int zergWins;
    private int protossWins;
    private int careerGames;
    private int seasonGames;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getClan() {
        return clan;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public int getWins() {
        return wins;
    }

    public int getTerranWins() {
        return terranWins;
    }

    public int getZergWins() {
        return zergWins;
    }

    public int getProtossWins() {
        return protossWins;
    }

    public int getCareerGames() {
        return careerGames;
    }

    public int getSeasonGames() {
        return seasonGames;
    }
}
