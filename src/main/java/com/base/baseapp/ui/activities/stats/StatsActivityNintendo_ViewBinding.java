/*
 * Fills three text-view fields of the target activity from its view tree and nulls them on unbind;
 * no click handling is bound.
 */
package com.base.baseapp.ui.activities.stats;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.base.baseapp.R;

public class StatsActivityNintendo_ViewBinding implements Unbinder {
  private StatsActivityNintendo target;

  @UiThread
  public StatsActivityNintendo_ViewBinding(StatsActivityNintendo target) {
    // The decor view roots the whole window, so these lookups reach the content layout only after
    // it has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatsActivityNintendo_ViewBinding(StatsActivityNintendo target, View source) {
    this.target = target;

    target.idView = Utils.findRequiredViewAsType(source, R.id.tv_nintendo_id, "field 'idView'", TextView.class);
    target.gameView = Utils.findRequiredViewAsType(source, R.id.tv_nintendo_game, "field 'gameView'", TextView.class);
    target.notesView = Utils.findRequiredViewAsType(source, R.id.tv_notes, "field 'notesView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatsActivityNintendo target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind throw rather than run again.
    this.target = null;

    target.idView = null;
    target.gameView = null;
    target.notesView = null;
  }
}
