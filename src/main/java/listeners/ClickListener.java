package listeners;

import android.view.View;
import com.dynatrace.android.callback.Callback;

/**
 * Click callback of the savings overview binding: forwards the click to the binding together with
 * the source id of the radio button that was clicked.
 */
public final class ClickListener implements View.OnClickListener {
    public final ClickHandler handler;
    public final int sourceId;

    public ClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // The APM hooks bracket the click, and finally makes the exit hook run even when the handler throws.
        Callback.onClickEnter(view);
        try {
            handler.onClick(view, sourceId);
        } finally {
            Callback.onClickExit();
        }
    }

    public interface ClickHandler {
        void onClick(View view, int sourceId);
    }
}
