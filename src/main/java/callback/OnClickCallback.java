package callback;

import android.view.View;
import com.dynatrace.android.callback.Callback;

/**
 * Click listener that a binding puts on one of its views: the click goes back to the binding with
 * the source id the binding gave this listener, so one binding tells its clickable views apart.
 */
public final class OnClickCallback implements View.OnClickListener {
    public final Listener listener;
    public final int sourceId;

    public OnClickCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // The APM hooks bracket the click; finally runs the exit hook even when the binding throws.
        Callback.onClickEnter(view);
        try {
            listener.onCallbackClick(view, sourceId);
        } finally {
            Callback.onClickExit();
        }
    }

    public interface Listener {
        void onCallbackClick(View view, int sourceId);
    }
}
