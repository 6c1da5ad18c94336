package app.ui.click;

import android.view.View;

import dl0.a_2;

public final class PositionClickListener implements View.OnClickListener {
  public final int position;

  public final OnItemClickCallback callback;

  public PositionClickListener(OnItemClickCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    // a_2.h() sits in finally, so it follows a_2.g(view) even when the callback throws.
    a_2.g(view);
    try {
      this.callback.onItemClick(view, this.position);
    } finally {
      a_2.h();
    }
  }

  public interface OnItemClickCallback {
    void onItemClick(View view, int position);
  }
}
