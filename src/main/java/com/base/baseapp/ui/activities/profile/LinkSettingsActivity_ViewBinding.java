/*
 * Binds LinkSettingsActivity's visibility switch and unlink label, and sends clicks on the label
 * to onUnlinkNetworkClicked. unbind, allowed once, clears both fields and removes the label's
 * listener.
 */
package com.base.baseapp.ui.activities.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.baseapp.R;

public class LinkSettingsActivity_ViewBinding implements Unbinder {
  private LinkSettingsActivity target;

  private View unlinkNetworkView;

  @UiThread
  public LinkSettingsActivity_ViewBinding(LinkSettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkSettingsActivity_ViewBinding(final LinkSettingsActivity target, View source) {
    this.target = target;

    View view;
    target.visibilitySwitch = Utils.findRequiredViewAsType(source, R.id.profile_link_switch, "field 'visibilitySwitch'", Switch.class);
    // The lookup throws IllegalStateException if the label is missing or is not a TextView. The
    // handler takes no arguments, so the clicked view p0 is not passed on.
    view = Utils.findRequiredView(source, R.id.unlink_network_label, "field 'unlinkLabelView' and method 'onUnlinkNetworkClicked'");
    target.unlinkLabelView = Utils.castView(view, R.id.unlink_network_label, "field 'unlinkLabelView'", TextView.class);
    unlinkNetworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUnlinkNetworkClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkSettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.visibilitySwitch = null;
    target.unlinkLabelView = null;

    // The listener captures target, so removing it drops the label's path back to the activity.
    unlinkNetworkView.setOnClickListener(null);
    unlinkNetworkView = null;
  }
}
