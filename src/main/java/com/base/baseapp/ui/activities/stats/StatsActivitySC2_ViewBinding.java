/*
 * Binds nine typed views and one clickable text view of a stats activity. The click handler calls
 * the activity's no-argument url method, so unlike the other url bindings it passes no view.
 * unbind nulls all ten fields and detaches the listener.
 */
package com.base.baseapp.ui.activities.stats;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.baseapp.R;

public class StatsActivitySC2_ViewBinding implements Unbinder {
  private StatsActivitySC2 target;

  /**
   * Holds the clickable view apart from the target, so its listener can be removed after the
   * target reference is dropped.
   */
  private View profileUrlView;

  @UiThread
  public StatsActivitySC2_ViewBinding(StatsActivitySC2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatsActivitySC2_ViewBinding(final StatsActivitySC2 target, View source) {
    this.target = target;

    View view;
    target.mProfilePhotoView = Utils.findRequiredViewAsType(source, R.id.img_profile_photo_sc2, "field 'mProfilePhotoView'", ImageView.class);
    target.mDisplayNameView = Utils.findRequiredViewAsType(source, R.id.tv_display_name_sc2, "field 'mDisplayNameView'", TextView.class);
    target.mWinsView = Utils.findRequiredViewAsType(source, R.id.tv_wins_label, "field 'mWinsView'", TextView.class);
    target.mClanView = Utils.findRequiredViewAsType(source, R.id.tv_clan, "field 'mClanView'", TextView.class);
    target.mTerranWinsView = Utils.findRequiredViewAsType(source, R.id.tv_terran_wins, "field 'mTerranWinsView'", TextView.class);
    target.mZergWinsView = Utils.findRequiredViewAsType(source, R.id.tv_zerg_wins, "field 'mZergWinsView'", TextView.class);
    target.mProtossWinsView = Utils.findRequiredViewAsType(source, R.id.tv_protoss_wins, "field 'mProtossWinsView'", TextView.class);
    target.mCareerGamesView = Utils.findRequiredViewAsType(source, R.id.tv_career_games, "field 'mCareerGamesView'", TextView.class);
    target.mSeasonGamesView = Utils.findRequiredViewAsType(source, R.id.tv_season_games, "field 'mSeasonGamesView'", TextView.class);
    // One lookup serves both the field and the listener, and the message text lists both uses, so
    // a missing id is reported for each.
    view = Utils.findRequiredView(source, R.id.tv_sc2_url, "field 'mProfileUrlView' and method 'onUrlClick'");
    target.mProfileUrlView = Utils.castView(view, R.id.tv_sc2_url, "field 'mProfileUrlView'", TextView.class);
    profileUrlView = view;
    // Debouncing drops extra taps until the previous click's posted re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUrlClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StatsActivitySC2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw at the check rather than reach the
    // null listener field.
    this.target = null;

    target.mProfilePhotoView = null;
    target.mDisplayNameView = null;
    target.mWinsView = null;
    target.mClanView = null;
    target.mTerranWinsView = null;
    target.mZergWinsView = null;
    target.mProtossWinsView = null;
    target.mCareerGamesView = null;
    target.mSeasonGamesView = null;
    target.mProfileUrlView = null;

    // Detaching the listener releases the anonymous class's captured reference to the target
    // activity.
    profileUrlView.setOnClickListener(null);
    profileUrlView = null;
  }
}
