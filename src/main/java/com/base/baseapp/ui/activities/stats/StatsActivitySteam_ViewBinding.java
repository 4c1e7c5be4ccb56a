/*
 * Binds a StatsActivitySteam's avatar, name, friend, badge, level, game and group views from a
 * view tree into the activity's fields, and wires clicks on the URL text view to onUrlClick. The
 * constructor must run once the layout exists, because each lookup fails on a missing id. unbind
 * nulls every bound field, detaches the click listener and refuses a second call.
 */
package com.base.baseapp.ui.activities.stats;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.baseapp.R;

public class StatsActivitySteam_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null here marks the binding as already cleared.
     */
    private StatsActivitySteam target;

    /**
     * Kept apart from target.mUrlView so unbind can detach the listener from the same view it was
     * set on.
     */
    private View urlView;

    @UiThread
    public StatsActivitySteam_ViewBinding(StatsActivitySteam target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StatsActivitySteam_ViewBinding(final StatsActivitySteam target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not of the given
        // class; the quoted text names the field in that error.
        target.mAvatarView = Utils.findRequiredViewAsType(source, R.id.imageView_profile_photo_steam, "field 'mAvatarView'", ImageView.class);
        target.mSteamName = Utils.findRequiredViewAsType(source, R.id.tv_display_name_steam, "field 'mSteamName'", TextView.class);
        target.mFriendsView = Utils.findRequiredViewAsType(source, R.id.tv_steam_friends, "field 'mFriendsView'", TextView.class);
        target.mBadgesView = Utils.findRequiredViewAsType(source, R.id.tv_steam_badges, "field 'mBadgesView'", TextView.class);
        target.mLevelView = Utils.findRequiredViewAsType(source, R.id.tv_steam_level, "field 'mLevelView'", TextView.class);
        target.mGamesContainer = Utils.findRequiredViewAsType(source, R.id.games_container, "field 'mGamesContainer'", LinearLayout.class);
        target.mGamesCountView = Utils.findRequiredViewAsType(source, R.id.tv_steam_games, "field 'mGamesCountView'", TextView.class);
        target.mGroupsContainer = Utils.findRequiredViewAsType(source, R.id.groups_container, "field 'mGroupsContainer'", LinearLayout.class);
        target.mGroupsCountView = Utils.findRequiredViewAsType(source, R.id.tv_steam_groups, "field 'mGroupsCountView'", TextView.class);
        View view;
        // Found untyped first so the same view can both be cast into the field and be given the
        // click listener.
        view = Utils.findRequiredView(source, R.id.tv_steam_url, "field 'mUrlView' and method 'onUrlClick'");
        target.mUrlView = Utils.castView(view, R.id.tv_steam_url, "field 'mUrlView'", TextView.class);
        urlView = view;
        // Debounced, so a burst of taps yields one onUrlClick until the main thread next runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is dropped because onUrlClick takes no argument.
                target.onUrlClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StatsActivitySteam target = this.target;
        // Clearing target before the fields makes a second unbind throw here instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAvatarView = null;
        target.mSteamName = null;
        target.mFriendsView = null;
        target.mBadgesView = null;
        target.mLevelView = null;
        target.mGamesContainer = null;
        target.mGamesCountView = null;
        target.mGroupsContainer = null;
        target.mGroupsCountView = null;
        target.mUrlView = null;

        // Removing the listener drops the anonymous class's hold on the activity.
        urlView.setOnClickListener(null);
        urlView = null;
    }
}
