/*
 * Click listener that passes each click to a callback together with the position fixed at
 * construction, wrapped in Dynatrace's click enter and exit hooks.
 */
package app.ui.click;

import android.view.View;
import com.dynatrace.android.callback.Callback;


public final class PositionClickListener implements View.OnClickListener {
  /**
   * The position is captured once, so if the item moves the listener keeps reporting the old
   * position until it is replaced.
   */
  public final int position;

  public final OnItemClickCallback callback;

  public PositionClickListener(OnItemClickCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    // Callback.onClickExit() sits in finally, so it follows Callback.onClickEnter(view) even when the callback throws.
    Callback.onClickEnter(view);
    try {
      this.callback.onItemClick(view, this.position);
    } finally {
      Callback.onClickExit();
    }
  }

  public interface OnItemClickCallback {
    void onItemClick(View view, int position);
  }
}
