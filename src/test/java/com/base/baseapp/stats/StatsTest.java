/*
 * A Robolectric test opens each network's stats screen with a seeded profile and stored stats,
 * then checks one shown value. open parses the network info into the profile, stores the stats
 * JSON at stats/<path>, starts the screen and idles. check compares a TextView's text or a
 * container's child count.
 */
package com.base.baseapp.stats;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.baseapp.R;
import com.base.baseapp.TestData;
import com.base.baseapp.entities.UserProfile;
import com.base.baseapp.entities.networks.NetworkInfo;
import com.base.baseapp.ui.activities.stats.*;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StatsTest
{
    private static Activity open(Class<? extends Activity> screen, String info, String path, String stats)
    {
        UserProfile profile = TestData.user("ann");
        profile.setNetworkInfo(new Gson().fromJson(info, NetworkInfo.class));
        TestData.put("stats/" + path, new Gson().fromJson(stats, Object.class));
        Activity activity = Robolectric.buildActivity(screen,
                new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("userProfile", profile)).setup().get();
        TestData.idle();
        return activity;
    }

    private static void check(Activity activity, int id, Object expected)
    {
        View view = activity.findViewById(id);
        // Text views are compared as strings and other views by child count, so expected must be a
        // String or an Integer.
        assertEquals(expected, view instanceof TextView ? ((TextView) view).getText().toString() : ((ViewGroup) view).getChildCount());
    }

    @Test
    public void eachNetworkShowsItsFigures()
    {
        TestData.reset();
        Activity lol = open(StatsActivityLOL.class, "{lolInfo:{id:'1'}}", "lol/1",
                "{wins:6,losses:4,profileUrl:'u'}");
        // 6 wins and 4 losses give 6 / 10 = 60%.
        check(lol, R.id.tv_lol_ratio, "60%");
        lol.findViewById(R.id.lol_profile_url).performClick();
        assertEquals("u", shadowOf(lol).getNextStartedActivity().getStringExtra("webUrl"));
        // 10 bronze plus 2 gold trophies give a total of 12.
        check(open(StatsActivityPSN.class, "{psnInfo:{id:'p'}}", "psn/p", "{trophiesBronze:10,trophiesGold:2}"), R.id.tv_total_trophies, "12");
        // Two games in the list show as the count 2.
        check(open(StatsActivitySteam.class, "{steamInfo:{id:'7'}}", "steam/7", "{games:['a','b']}"), R.id.tv_steam_games, "2");
        assertEquals(View.VISIBLE, open(StatsActivityTwitch.class, "{twitchInfo:{username:'a'}}", "twitch/a", "{live:true}")
                .findViewById(R.id.live_label_container).getVisibility());
        check(open(StatsActivityYoutube.class, "{youtubeInfo:{channelId:'U'}}", "youtube/U", "{videos:['http://127.0.0.1:8089/v.jpg']}"),
                R.id.youtube_thumbnail_container, 1);
        // One recent game yields one entry in the games container.
        check(open(StatsActivityXbox.class, "{xboxInfo:{gamerTag:'x'}}", "xbox/x", "{gameScore:90,recentGamesPlayed:['h']}"), R.id.games_container, 1);
        check(open(StatsActivitySC2.class, "{sc2Info:{id:'s'}}", "sc2/s", "{terranWins:3}"), R.id.tv_terran_wins, "3");
        // The Nintendo game name comes from the profile's info, while its stats sit at an
        // unrelated path.
        check(open(StatsActivityNintendo.class, "{nintendoInfo:{game:'S'}}", "x", "{}"), R.id.tv_nintendo_game, "S");
        // No stats exist at stats/sc2/n, so the frame's first child is the empty-stats message.
        View none = ((ViewGroup) open(StatsActivitySC2.class, "{sc2Info:{id:'n'}}", "x", "{}").findViewById(R.id.main_frame)).getChildAt(0);
        assertEquals("No stats are stored for this network yet.", ((TextView) none).getText().toString());
    }
}
