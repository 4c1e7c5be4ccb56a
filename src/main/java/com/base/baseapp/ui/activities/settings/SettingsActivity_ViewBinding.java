/*
 * Binds the settings screen: it stores one view in the activity's field and gives each of eight
 * container views a click listener that forwards the tapped view to a matching activity method.
 * Each container is also kept in a private field, so unbind can remove exactly the listeners it
 * set. Construction must follow the activity's content-view setup, and unbind may run only once.
 */
package com.base.baseapp.ui.activities.settings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.baseapp.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  private View logoutContainerView;

  private View blockContainerView;

  private View deleteContainerView;

  private View privacyPolicyContainerView;

  private View termsPolicyContainerView;

  private View merchContainerView;

  private View supportContainerView;

  private View pushNotifsContainerView;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Uses the window's root view as the search root for every id below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // Uses the untyped lookup, so the field must accept a plain View and no class is checked here,
    // unlike the typed lookups in the other bindings.
    target.privateSwitch = Utils.findRequiredView(source, R.id.settings_item_private_switch, "field 'privateSwitch'");
    view = Utils.findRequiredView(source, R.id.logout_container, "method 'logout'");
    logoutContainerView = view;
    // Unlike the profile handlers, each handler here passes the clicked view p0 on to the
    // activity. Debouncing drops extra taps until the previous click's posted re-enable has run,
    // so a double tap triggers logout once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.block_container, "method 'onBlockListClicked'");
    blockContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBlockListClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_container, "method 'onDeleteClicked'");
    deleteContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy_container, "method 'onPrivacyPolicyContainer'");
    privacyPolicyContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyPolicyContainer(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.terms_policy_container, "method 'onTermsClicked'");
    termsPolicyContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.merch_container, "method 'onMerchClicked'");
    merchContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMerchClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.support_container, "method 'onSupportClicked'");
    supportContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSupportClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.push_notifs_container, "method 'onNotificaitonsClicked'");
    pushNotifsContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotificaitonsClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind fail at the check above, before it can call
    // setOnClickListener on container fields that are already null.
    this.target = null;

    target.privateSwitch = null;

    // Each listener is removed before its field is nulled, because that field is this binding's
    // only handle on the view. The eight pairs do not depend on one another's order.
    logoutContainerView.setOnClickListener(null);
    logoutContainerView = null;
    blockContainerView.setOnClickListener(null);
    blockContainerView = null;
    deleteContainerView.setOnClickListener(null);
    deleteContainerView = null;
    privacyPolicyContainerView.setOnClickListener(null);
    privacyPolicyContainerView = null;
    termsPolicyContainerView.setOnClickListener(null);
    termsPolicyContainerView = null;
    merchContainerView.setOnClickListener(null);
    merchContainerView = null;
    supportContainerView.setOnClickListener(null);
    supportContainerView = null;
    pushNotifsContainerView.setOnClickListener(null);
    pushNotifsContainerView = null;
  }
}
