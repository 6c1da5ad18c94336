package listeners;

import android.view.View;
import com.dynatrace.android.callback.Callback;

/**
 * Click callback of the campaign bindings: forwards the click to the binding together with the
 * source id that tells its clickable views apart.
 */
public final class ClickHandler implements View.OnClickListener {
    public final ClickCallback callback;
    public final int sourceId;

    public ClickHandler(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // The APM hooks bracket the click, and finally makes the exit hook run even when the callback throws.
        Callback.onClickEnter(view);
        try {
            callback.onClick(view, sourceId);
        } finally {
            Callback.onClickExit();
        }
    }

    public interface ClickCallback {
        void onClick(View view, int sourceId);
    }
}
