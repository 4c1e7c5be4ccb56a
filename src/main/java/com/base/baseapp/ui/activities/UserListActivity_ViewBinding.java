/*
 * Butter Knife binding that fills UserListActivity's recycler, empty-list label and progress bar
 * from a root view. findRequiredViewAsType fails if any id is absent or has another type. unbind
 * nulls all three and clears the target, so a second call throws.
 */
package com.base.baseapp.ui.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.base.baseapp.R;

public class UserListActivity_ViewBinding implements Unbinder {
  private UserListActivity target;

  /**
   * This two-argument form is the only constructor, so the caller passes the root view to search.
   */
  @UiThread
  public UserListActivity_ViewBinding(UserListActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_users, "field 'mRecyclerView'", RecyclerView.class);
    target.emptyBlockedListLabel = Utils.findRequiredViewAsType(source, R.id.empty_blocked_list, "field 'emptyBlockedListLabel'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.emptyBlockedListLabel = null;
    target.mProgressBar = null;
  }
}
