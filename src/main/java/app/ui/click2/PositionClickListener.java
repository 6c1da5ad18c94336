package app.ui.click2;

import android.view.View;

import tracing.ApmHooks;

/**
 * A {@link View.OnClickListener} which forwards the click, together with the
 * position it was created with, to a {@link ClickCallback}.
 */
public final class PositionClickListener implements View.OnClickListener {

    public interface ClickCallback {
        void onItemClick(View view, int position);
    }

    public final ClickCallback callback;
    /**
     * Fixed at construction, so the click reports the position captured then, not one read at
     * click time.
     */
    public final int position;

    public PositionClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Click tracing brackets the callback, also when it throws.
        ApmHooks.onClickEnter(v);
        try {
            callback.onItemClick(v, position);
            ApmHooks.onClickExit();
        } catch (Throwable e) {
            ApmHooks.onClickExit();
            // Rethrown unchanged after the trace is closed. The try throws only unchecked
            // exceptions, so no throws clause is needed.
            throw e;
        }
    }
}
