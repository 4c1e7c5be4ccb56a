/*
 * Holds a PlayStation Network profile summary as a plain getter/setter bean: identity, avatar,
 * region, ranks and trophy counts. It has no parceling. The only derived value is the trophy
 * total, which the getter always computes from the four per-grade counts rather than from its
 * stored field.
 */
package com.base.baseapp.entities.stats;

public class StatsPSN implements Stats {
    private String avatarUrl;
    /**
     * Completion, level and points are kept as text, while game count, ranks and trophy counts are
     * ints that default to 0 when never set.
     */
    private String compPercentage;
    private String country;
    private int games;
    private String level;
    private String points;
    private String iD;
    private String region;
    private int regionRank;
    private int trophiesBronze;
    private int trophiesGold;
    private int trophiesPlatinum;
    private int trophiesSilver;
    /**
     * Written by setTrophiesTotal but never read by getTrophiesTotal.
     */
    private int trophiesTotal;
    private int worldRank;
    private int recentTrophies;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getCompPercentage() {
        return compPercentage;
    }

    public void setCompPercentage(String compPercentage) {
        this.compPercentage = compPercentage;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public int getRecentTrophies() {
        return recentTrophies;
    }

    public void setRecentTrophies(int recentTrophies) {
        this.recentTrophies = recentTrophies;
    }

    public int getGames() {
        return games;
    }

    public void setGames(int games) {
        this.games = games;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getiD() {
        return iD;
    }

    public void setiD(String iD) {
        this.iD = iD;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public int getRegionRank() {
        return regionRank;
    }

    public void setRegionRank(int regionRank) {
        this.regionRank = regionRank;
    }

    public int getTrophiesBronze() {
        return trophiesBronze;
    }

    public void setTrophiesBronze(int trophiesBronze) {
        this.trophiesBronze = trophiesBronze;
    }

    public int getTrophiesGold() {
        return trophiesGold;
    }

    public void setTrophiesGold(int trophiesGold) {
        this.trophiesGold = trophiesGold;
    }

    public int getTrophiesPlatinum() {
        return trophiesPlatinum;
    }

    public void setTrophiesPlatinum(int trophiesPlatinum) {
        this.trophiesPlatinum = trophiesPlatinum;
    }

    public int getTrophiesSilver() {
        return trophiesSilver;
    }

    public void setTrophiesSilver(int trophiesSilver) {
        this.trophiesSilver = trophiesSilver;
    }

    /**
     * Computes the total from the four grade counts: bronze 10, silver 5, gold 2 and platinum 1
     * give 18. Counts never set count as 0.
     */
    public int getTrophiesTotal() {
        return trophiesBronze + trophiesSilver + trophiesGold + trophiesPlatinum;
    }

    /**
     * Stores a value that getTrophiesTotal does not return, since that getter always recomputes
     * the sum.
     */
    public void setTrophiesTotal(int trophiesTotal) {
        this.trophiesTotal = trophiesTotal;
    }

    public int getWorldRank() {
        return worldRank;
    }

    public void setWorldRank(int worldRank) {
        this.worldRank = worldRank;
    }

}
