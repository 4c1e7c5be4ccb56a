/*
 * Looks up seven views in DiscoverActivity's layout by id and stores them in the activity's
 * fields, then clears those fields in unbind. The one-argument constructor searches from the
 * window's decor view. unbind may run only once per binding, and the fields are null after it.
 */
package com.base.baseapp.ui.activities.discover;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.base.baseapp.R;

public class DiscoverActivity_ViewBinding implements Unbinder {
  private DiscoverActivity target;

  @UiThread
  public DiscoverActivity_ViewBinding(DiscoverActivity target) {
    // The decor view covers the whole window, so the activity's layout must already be set, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscoverActivity_ViewBinding(DiscoverActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent from source or
    // the view is not of the requested type.
    target.mRecyclerViewSearch = Utils.findRequiredViewAsType(source, R.id.recycler_search, "field 'mRecyclerViewSearch'", RecyclerView.class);
    target.mRecyclerSuggested = Utils.findRequiredViewAsType(source, R.id.recycler_suggested, "field 'mRecyclerSuggested'", RecyclerView.class);
    target.mRecyclerTrending = Utils.findRequiredViewAsType(source, R.id.trending_recycler, "field 'mRecyclerTrending'", RecyclerView.class);
    target.mSearchContainer = Utils.findRequiredViewAsType(source, R.id.search_container, "field 'mSearchContainer'", RelativeLayout.class);
    target.mTrendingContainer = Utils.findRequiredViewAsType(source, R.id.trending_container, "field 'mTrendingContainer'", RelativeLayout.class);
    target.progressBarTop = Utils.findRequiredViewAsType(source, R.id.progressBarTop, "field 'progressBarTop'", ProgressBar.class);
    target.progressBarBottom = Utils.findRequiredViewAsType(source, R.id.progressBarBottom, "field 'progressBarBottom'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoverActivity target = this.target;
    // A second unbind fails fast instead of clearing again. The reference to the activity is
    // dropped before the fields are cleared, so this binding stops holding the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewSearch = null;
    target.mRecyclerSuggested = null;
    target.mRecyclerTrending = null;
    target.mSearchContainer = null;
    target.mTrendingContainer = null;
    target.progressBarTop = null;
    target.progressBarBottom = null;
  }
}
