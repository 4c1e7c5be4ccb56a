/*
 * Butter Knife binding for ComposeMessageActivity. It finds the fab, stores it as
 * mComposeMessageBtn, and routes its clicks to submit. unbind clears the field, detaches the click
 * listener and drops the held view, and it may run only once.
 */
package com.base.baseapp.ui.activities.messages;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.base.baseapp.R;

public class ComposeMessageActivity_ViewBinding implements Unbinder {
  private ComposeMessageActivity target;

  private View fabView;

  @UiThread
  public ComposeMessageActivity_ViewBinding(ComposeMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComposeMessageActivity_ViewBinding(final ComposeMessageActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so a missing view reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.fab, "field 'mComposeMessageBtn' and method 'submit'");
    target.mComposeMessageBtn = Utils.castView(view, R.id.fab, "field 'mComposeMessageBtn'", FloatingActionButton.class);
    // The view is kept here so unbind can remove the listener after the target's field is nulled.
    fabView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks, so a double tap reaches submit
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ComposeMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mComposeMessageBtn = null;

    fabView.setOnClickListener(null);
    fabView = null;
  }
}
