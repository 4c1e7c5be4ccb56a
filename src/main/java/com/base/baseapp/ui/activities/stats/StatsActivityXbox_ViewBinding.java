/*
 * Binds five views of a StatsActivityXbox, namely its photo, name, achievements, gamerscore and
 * games container, into the activity's fields and clears them in unbind. No click listener is set,
 * so this binding keeps no view of its own.
 */
package com.base.baseapp.ui.activities.stats;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.base.baseapp.R;

public class StatsActivityXbox_ViewBinding implements Unbinder {
    private StatsActivityXbox target;

    @UiThread
    public StatsActivityXbox_ViewBinding(StatsActivityXbox target) {
        // Looks up views under the window's decor view, which needs the content view already set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StatsActivityXbox_ViewBinding(StatsActivityXbox target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type; the quoted text names the
        // field.
        target.mProfilePhotoView = Utils.findRequiredViewAsType(source, R.id.imageView_profile_photo_xbox, "field 'mProfilePhotoView'", ImageView.class);
        target.mDisplayNameView = Utils.findRequiredViewAsType(source, R.id.tv_display_name_xbox, "field 'mDisplayNameView'", TextView.class);
        target.mAchievementsView = Utils.findRequiredViewAsType(source, R.id.tv_xbox_achievements, "field 'mAchievementsView'", TextView.class);
        target.mGamerscoreView = Utils.findRequiredViewAsType(source, R.id.tv_xbox_gamerscore, "field 'mGamerscoreView'", TextView.class);
        target.mGamesContainer = Utils.findRequiredViewAsType(source, R.id.games_container, "field 'mGamesContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StatsActivityXbox target = this.target;
        // A second unbind finds target null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mProfilePhotoView = null;
        target.mDisplayNameView = null;
        target.mAchievementsView = null;
        target.mGamerscoreView = null;
        target.mGamesContainer = null;
    }
}
