/*
 * Holds an Xbox profile summary as a plain bean: avatar, display name, gamerscore, achievement
 * count, zone and recent games. Every field except recentGamesPlayed is package-private, so
 * classes in this package can reach it without the accessors.
 */
package com.base.baseapp.entities.stats;

public class StatsXbox implements Stats {
    String avatarUrl;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Declared after some of their accessors and package-private, unlike recentGamesPlayed.
     */
    String displayName;
    int gameScore;
    int achievements;
    String gamerZone;

    public int getGameScore() {
        return gameScore;
    }

    public void setGameScore(int gameScore) {
        this.gameScore = gameScore;
    }

    public int getAchievements() {
        return achievements;
    }

    public void setAchievements(int achievements) {
        this.achievements = achievements;
    }

    public String getGamerZone() {
        return gamerZone;
    }

    public void setGamerZone(String gamerZone) {
        this.gamerZone = gamerZone;
    }

    /**
     * Returns the stored array itself, so changes made by a caller change this object's list too.
     */
    public String[] getRecentGamesPlayed() {
        return recentGamesPlayed;
    }

    public void setRecentGamesPlayed(String[] recentGamesPlayed) {
        this.recentGamesPlayed = recentGamesPlayed;
    }

    private String[] recentGamesPlayed;

}
