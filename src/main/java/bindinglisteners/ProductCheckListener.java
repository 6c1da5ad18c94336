package bindinglisteners;

import app.ui.binding2.VoidCallback;
import kotlin.Unit;

/**
 * Focus-lost callback of a binding's input field; the binding decides what the loss of focus does.
 */
public final class ProductCheckListener implements VoidCallback {
    public final ChangeCallback callback;
    public final int sourceId;

    public ProductCheckListener(ChangeCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void invoke() {
        callback.onDetailsRequested();
    }

    public interface ChangeCallback {
        Unit onDetailsRequested();
    }
}
