/*
 * Steam profile statistics: avatar, name and profile link, friend, badge and level counts, and
 * arrays of games and groups. There are only getters. The arrays are returned as stored, so a
 * caller that changes an element changes this object's data.
 */
package com.base.baseapp.entities.stats;

public class StatsSteam implements Stats {
    private String avatarUrl;
    private String displayName;
    private String profileUrl;
    private int friends;
    private int badges;
    private int level;
    private String[] games;
    private String[] groups;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public int getFriends() {
        return friends;
    }

    public int getBadges() {
        return badges;
    }

    public int getLevel() {
        return level;
    }

    public String[] getGames() {
        return games;
    }

    public String[] getGroups() {
        return groups;
    }
}
