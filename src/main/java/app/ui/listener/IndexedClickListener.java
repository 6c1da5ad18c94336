/*
 * Turns a view click into an ItemClickCallback call that carries the index fixed at construction,
 * so each instance reports the same position on every click.
 */
package app.ui.listener;

import android.view.View;

import tracing.ApmHooks;

public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final ItemClickCallback callback;

    public IndexedClickListener(ItemClickCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Instrumentation hooks wrap the click handling.
        ApmHooks.onClickEnter(view);
        try {
            callback.onItemClick(view, index);
            ApmHooks.onClickExit();
        } catch (Throwable t) {
            ApmHooks.onClickExit();
            throw t;
        }
    }

    public interface ItemClickCallback {
        void onItemClick(View v, int position);
    }
}
