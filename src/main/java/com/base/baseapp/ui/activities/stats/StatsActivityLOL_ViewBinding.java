/*
 * Binds a game stats screen. Thirteen typed views go straight into the activity's fields, and one
 * text view serves as both a field and a click target whose handler receives the clicked view.
 * unbind nulls all fourteen fields, detaches that single listener and leaves the binding unusable.
 */
package com.base.baseapp.ui.activities.stats;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.baseapp.R;

public class StatsActivityLOL_ViewBinding implements Unbinder {
  private StatsActivityLOL target;

  /**
   * The same view object as the target's url field, kept here so unbind can still reach it after
   * the target reference is cleared.
   */
  private View profileUrlView;

  @UiThread
  public StatsActivityLOL_ViewBinding(StatsActivityLOL target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatsActivityLOL_ViewBinding(final StatsActivityLOL target, View source) {
    this.target = target;

    View view;
    // Each typed lookup checks both that the view is present and its class, so an id that belongs
    // to a different widget type fails here with the field name in the exception message.
    target.mAvatarView = Utils.findRequiredViewAsType(source, R.id.imageView_profile_photo_lol, "field 'mAvatarView'", ImageView.class);
    target.mDisplayNameView = Utils.findRequiredViewAsType(source, R.id.tv_display_name_psn, "field 'mDisplayNameView'", TextView.class);
    target.mDivisionView = Utils.findRequiredViewAsType(source, R.id.tv_lol_division, "field 'mDivisionView'", TextView.class);
    target.mLossesView = Utils.findRequiredViewAsType(source, R.id.tv_lol_losses, "field 'mLossesView'", TextView.class);
    target.mLeaguePointsView = Utils.findRequiredViewAsType(source, R.id.tv_lol_world_lp, "field 'mLeaguePointsView'", TextView.class);
    target.mRatioView = Utils.findRequiredViewAsType(source, R.id.tv_lol_ratio, "field 'mRatioView'", TextView.class);
    target.mRegionView = Utils.findRequiredViewAsType(source, R.id.tv_lol_region, "field 'mRegionView'", TextView.class);
    target.mTierView = Utils.findRequiredViewAsType(source, R.id.tv_lol_tier, "field 'mTierView'", TextView.class);
    target.mWinsView = Utils.findRequiredViewAsType(source, R.id.tv_lol_wins, "field 'mWinsView'", TextView.class);
    target.mStatsContainer = Utils.findRequiredViewAsType(source, R.id.stats_container, "field 'mStatsContainer'", RelativeLayout.class);
    target.mCurrentSeasonContainer = Utils.findRequiredViewAsType(source, R.id.current_season_container, "field 'mCurrentSeasonContainer'", RelativeLayout.class);
    target.mMatchListView = Utils.findRequiredViewAsType(source, R.id.current_season_match_list, "field 'mMatchListView'", LinearLayout.class);
    target.mProgressView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mProgressView'", ProgressBar.class);
    // The view is fetched once without a type and then cast, so one object backs both the field
    // and the click listener. The description string names both uses, so a missing id reports
    // both.
    view = Utils.findRequiredView(source, R.id.lol_profile_url, "field 'mProfileUrl' and method 'onUrlClicked'");
    // The cast throws if the view under this id is not a TextView, before any listener is
    // attached.
    target.mProfileUrl = Utils.castView(view, R.id.lol_profile_url, "field 'mProfileUrl'", TextView.class);
    profileUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUrlClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StatsActivityLOL target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind throws at the check instead of failing on the
    // already-null listener field.
    this.target = null;

    target.mAvatarView = null;
    target.mDisplayNameView = null;
    target.mDivisionView = null;
    target.mLossesView = null;
    target.mLeaguePointsView = null;
    target.mRatioView = null;
    target.mRegionView = null;
    target.mTierView = null;
    target.mWinsView = null;
    target.mStatsContainer = null;
    target.mCurrentSeasonContainer = null;
    target.mMatchListView = null;
    target.mProgressView = null;
    target.mProfileUrl = null;

    // Removing the listener drops the captured reference to the activity.
    profileUrlView.setOnClickListener(null);
    profileUrlView = null;
  }
}
