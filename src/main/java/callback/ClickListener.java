package callback;

import android.view.View;
import com.dynatrace.android.callback.Callback;

/**
 * Click callback of the list screens' single-button bindings. Each binding has one clickable view,
 * so the callback always receives source id 1.
 */
public final class ClickListener implements View.OnClickListener {
    public final ClickCallback callback;

    public ClickListener(ClickCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        // The APM hooks bracket the click, and finally makes the exit hook run even when the callback throws.
        Callback.onClickEnter(view);
        try {
            callback.onClick(view, 1);
        } finally {
            Callback.onClickExit();
        }
    }

    public interface ClickCallback {
        void onClick(View view, int sourceId);
    }
}
