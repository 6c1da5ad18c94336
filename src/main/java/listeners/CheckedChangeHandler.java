package listeners;

import app.ui.binding2.VoidCallback;

/**
 * Focus-lost callback of the campaign share bindings: tells the binding that its input field lost
 * focus. Each binding has one such field, so the callback always receives source id 1.
 */
public final class CheckedChangeHandler implements VoidCallback {
    public final CheckedChangeCallback callback;

    public CheckedChangeHandler(CheckedChangeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void invoke() {
        callback.onChanged(1);
    }

    public interface CheckedChangeCallback {
        void onChanged(int sourceId);
    }
}
