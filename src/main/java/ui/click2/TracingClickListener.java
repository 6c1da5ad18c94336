/*
 * Forwards every click to a ClickHandler with click type 1, wrapping the call in Callback enter
 * and exit hooks.
 */
package ui.click2;

import android.view.View;

import com.dynatrace.android.callback.Callback;

public final class TracingClickListener implements View.OnClickListener {
    public final ClickHandler clickHandler;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int clickType = 1;
        Callback.onClickEnter(view);
        try {
            this.clickHandler.handleClick(view, clickType);
        } finally {
            // Exit runs in finally, so it pairs with enter even when the handler throws.
            Callback.onClickExit();
        }
    }

    public interface ClickHandler {
        void handleClick(View view, int clickType);
    }

    public TracingClickListener(ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }
}
