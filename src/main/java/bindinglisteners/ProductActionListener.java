package bindinglisteners;

import android.view.View;
import com.dynatrace.android.callback.Callback;

/**
 * Click callback of the product row bindings: forwards a click to the binding with the source id
 * that tells the row's buttons apart.
 */
public final class ProductActionListener implements View.OnClickListener {
    public final ClickCallback callback;
    public final int sourceId;

    public ProductActionListener(ClickCallback callback, int sourceId) {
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
