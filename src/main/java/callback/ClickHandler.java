package callback;

import android.view.View;
import com.dynatrace.android.callback.Callback;

/**
 * Click callback of a binding: forwards the click to the binding together with the source id that
 * tells its clickable views apart. Bindings with a single clickable view use source id 1.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Listener listener;
    public final int sourceId;

    public ClickHandler(Listener listener) {
        this(listener, 1);
    }

    public ClickHandler(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // The APM hooks bracket the click, and finally makes the exit hook run even when the listener throws.
        Callback.onClickEnter(view);
        try {
            listener.onClick(view, sourceId);
        } finally {
            Callback.onClickExit();
        }
    }

    public interface Listener {
        void onClick(View view, int sourceId);
    }
}
