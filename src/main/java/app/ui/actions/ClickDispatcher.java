/*
 * Click listener that forwards each click to a ClickHandler, together with the position fixed at
 * construction. The ApmHooks exit call sits in a finally block, so it runs even when the handler
 * throws.
 */
package app.ui.actions;

import android.view.View;

import tracing.ApmHooks;

public final class ClickDispatcher implements View.OnClickListener {
    public final ClickHandler handler;
    public final int position;

    public ClickDispatcher(ClickHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ApmHooks.onClickEnter(view);
        try {
            handler.onItemClicked(view, position);
        } finally {
            ApmHooks.onClickExit();
        }
    }

    public interface ClickHandler {
        void onItemClicked(View view, int i);
    }
}
