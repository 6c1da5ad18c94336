package callback;

import app.ui.binding2.VoidCallback;

/**
 * Focus-lost callback of a form field's binding: tells the binding that the field lost focus so it
 * can validate the field. Bindings with one such field use source id 1.
 */
public final class ActionCallback implements VoidCallback {
    public final Listener listener;
    public final int sourceId;

    public ActionCallback(Listener listener) {
        this(listener, 1);
    }

    public ActionCallback(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void invoke() {
        listener.onAction(sourceId);
    }

    public interface Listener {
        void onAction(int sourceId);
    }
}
