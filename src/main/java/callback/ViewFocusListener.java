package callback;

import app.ui.binding2.VoidCallback;

/**
 * Focus callback of an input field's binding: passes the focus loss on to the binding with the
 * source id that tells its fields apart.
 */
public final class ViewFocusListener implements VoidCallback {
    public final FocusHandler handler;
    public final int sourceId;

    public ViewFocusListener(FocusHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void invoke() {
        handler.handleFocusChange(sourceId);
    }

    public interface FocusHandler {
        void handleFocusChange(int sourceId);
    }
}
