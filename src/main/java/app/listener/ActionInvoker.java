/*
 * Binds one int at construction so a VoidCallback can run an IntAction: each invoke() passes that
 * same stored value to runWithValue.
 */
package app.listener;

import app.ui.binding2.VoidCallback;

public final class ActionInvoker implements VoidCallback {
    public final IntAction callback;
    public final int value;

    public ActionInvoker(IntAction callback, int value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public void invoke() {
        callback.runWithValue(value);
    }

    public interface IntAction {
        void runWithValue(int value);
    }
}
