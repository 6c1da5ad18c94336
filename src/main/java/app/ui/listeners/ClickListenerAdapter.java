/*
 * Forwards each click to a ViewAction, always passing the fixed id 1, with ApmHooks.enter and
 * ApmHooks.exit around the call.
 */
package app.ui.listeners;

import android.view.View;

import tracing.ApmHooks;

public final class ClickListenerAdapter implements View.OnClickListener {
  public interface ViewAction {
    void performAction(View view, int id);
  }

  public final ViewAction action;

  public ClickListenerAdapter(ViewAction action) {
    this.action = action;
  }

  @Override
  public final void onClick(View view) {
    ApmHooks.enter(view);
    try {
      action.performAction(view, 1);
    } finally {
      ApmHooks.exit();
    }
  }

}
