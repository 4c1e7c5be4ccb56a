/*
 * Binds fifteen views of a stats activity, one image and fourteen text views, into its fields and
 * nulls them on unbind, with no listeners. Several ids here also appear in the other stats
 * bindings. Each lookup searches only this activity's own view tree, so the shared ids do not
 * clash between screens.
 */
package com.base.baseapp.ui.activities.stats;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.base.baseapp.R;

public class StatsActivityPSN_ViewBinding implements Unbinder {
  private StatsActivityPSN target;

  @UiThread
  public StatsActivityPSN_ViewBinding(StatsActivityPSN target) {
    // Passes the window's root view so the lookups search the entire window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatsActivityPSN_ViewBinding(StatsActivityPSN target, View source) {
    // Stored so unbind can find the fields to clear and can detect a repeated call.
    this.target = target;

    // Every lookup is required. An absent id, or a view that is not the stated class, raises an
    // exception naming the field, which ends the constructor and leaves the fields after it
    // unassigned.
    target.mProfilePhotoView = Utils.findRequiredViewAsType(source, R.id.imageView_profile_photo_lol, "field 'mProfilePhotoView'", ImageView.class);
    target.mDisplayNameView = Utils.findRequiredViewAsType(source, R.id.tv_display_name_psn, "field 'mDisplayNameView'", TextView.class);
    target.mWorldRankView = Utils.findRequiredViewAsType(source, R.id.tv_lol_region, "field 'mWorldRankView'", TextView.class);
    target.mRegionRankView = Utils.findRequiredViewAsType(source, R.id.tv_lol_world_rank, "field 'mRegionRankView'", TextView.class);
    target.mLevelView = Utils.findRequiredViewAsType(source, R.id.tv_lol_rank, "field 'mLevelView'", TextView.class);
    target.mTotalTrophiesView = Utils.findRequiredViewAsType(source, R.id.tv_total_trophies, "field 'mTotalTrophiesView'", TextView.class);
    target.mBronzeView = Utils.findRequiredViewAsType(source, R.id.tv_psn_bronze, "field 'mBronzeView'", TextView.class);
    target.mSilverView = Utils.findRequiredViewAsType(source, R.id.tv_psn_silver, "field 'mSilverView'", TextView.class);
    target.mGoldView = Utils.findRequiredViewAsType(source, R.id.tv_psn_goldl, "field 'mGoldView'", TextView.class);
    target.mPlatinumView = Utils.findRequiredViewAsType(source, R.id.tv_psn_platinuml, "field 'mPlatinumView'", TextView.class);
    target.mRecentTrophies = Utils.findRequiredViewAsType(source, R.id.tv_psn_recent_trophies, "field 'mRecentTrophies'", TextView.class);
    target.mPointsView = Utils.findRequiredViewAsType(source, R.id.tv_psn_points, "field 'mPointsView'", TextView.class);
    target.mGamesView = Utils.findRequiredViewAsType(source, R.id.tv_psn_games, "field 'mGamesView'", TextView.class);
    target.mCompletionView = Utils.findRequiredViewAsType(source, R.id.tv_psn_completion, "field 'mCompletionView'", TextView.class);
    target.mPsnRegionView = Utils.findRequiredViewAsType(source, R.id.tv_psn_region, "field 'mPsnRegionView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatsActivityPSN target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting the target to null before clearing the fields turns a second unbind into an
    // IllegalStateException.
    this.target = null;

    // Nulling the fields drops the activity's references to the views even while the activity
    // object itself lives on.
    target.mProfilePhotoView = null;
    target.mDisplayNameView = null;
    target.mWorldRankView = null;
    target.mRegionRankView = null;
    target.mLevelView = null;
    target.mTotalTrophiesView = null;
    target.mBronzeView = null;
    target.mSilverView = null;
    target.mGoldView = null;
    target.mPlatinumView = null;
    target.mRecentTrophies = null;
    target.mPointsView = null;
    target.mGamesView = null;
    target.mCompletionView = null;
    target.mPsnRegionView = null;
  }
}
