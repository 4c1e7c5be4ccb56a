/*
 * Looks up the two notification switches in the activity's view tree, stores them in the
 * activity's fields and nulls them on unbind. No listeners are attached here, so the activity has
 * to read the switches or listen to them itself.
 */
package com.base.baseapp.ui.activities.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.base.baseapp.R;

public class NotificationSettingsActivity_ViewBinding implements Unbinder {
  private NotificationSettingsActivity target;

  @UiThread
  public NotificationSettingsActivity_ViewBinding(NotificationSettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationSettingsActivity_ViewBinding(NotificationSettingsActivity target, View source) {
    this.target = target;

    target.followSwitch = Utils.findRequiredViewAsType(source, R.id.follow_switch, "field 'followSwitch'", Switch.class);
    target.networkSwitch = Utils.findRequiredViewAsType(source, R.id.network_switch, "field 'networkSwitch'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationSettingsActivity target = this.target;
    // A second unbind throws because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.followSwitch = null;
    target.networkSwitch = null;
  }
}
