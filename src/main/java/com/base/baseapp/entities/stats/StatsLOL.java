/*
 * Statistics for a LOL player: name, avatar and profile link, division, tier, region, league
 * points, win and loss counts and match entries. The fields have getters only, and getRatio works
 * out the win percentage from the two counts.
 */
package com.base.baseapp.entities.stats;

public class StatsLOL implements Stats {
    private String avatarUrl;
    private String displayName;
    private String division;
    private String tier;
    private String region;
    private String profileUrl;
    private int leaguePoints;
    private int wins;
    private int losses;
    private String[] matches;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDivision() {
        return division;
    }

    public String getTier() {
        return tier;
    }

    public String getRegion() {
        return region;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public int getLeaguePoints() {
        return leaguePoints;
    }

    public int getWins() {
        return wins;
    }

    public int getLosses() {
        return losses;
    }

    public String[] getMatches() {
        return matches;
    }

    /** Wins as a whole percentage of the games played, 0 before any game. */
    public int getRatio() {
        // Integer division truncates. Example: 7 wins and 3 losses give 700 / 10 = 70, and 2 wins
        // with 1 loss give 200 / 3 = 66. The zero check prevents a division by zero.
        return wins + losses == 0 ? 0 : wins * 100 / (wins + losses);
    }
}
