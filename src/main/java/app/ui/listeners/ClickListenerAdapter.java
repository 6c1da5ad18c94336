package app.ui.listeners;

import android.view.View;

import tracing.Trace2;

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
    // end() sits in finally so the trace is closed even when the action throws.
    Trace2.enter(view);
    try {
      action.performAction(view, 1);
    } finally {
      Trace2.exit();
    }
  }

}
