package ui.click2;

import android.view.View;
import com.dynatrace.android.callback.Callback;

/**
 * Click callback of the membership choice bindings. Each has one choose button, so the handler
 * always receives position 1.
 */
public final class OnClickListener implements View.OnClickListener {
    public final OnClickHandler handler;

    public OnClickListener(OnClickHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        // The APM hooks bracket the click, and finally makes the exit hook run even when the handler throws.
        Callback.onClickEnter(view);
        try {
            handler.handleClick(view, 1);
        } finally {
            Callback.onClickExit();
        }
    }

    public interface OnClickHandler {
        void handleClick(View view, int position);
    }
}
