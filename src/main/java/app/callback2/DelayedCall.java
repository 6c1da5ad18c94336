/*
 * Adapts an int-taking Callback2 to the no-argument VoidCallback, so invoke calls the target with
 * the index fixed at construction.
 */
package app.callback2;

import app.ui.binding2.VoidCallback;

public final class DelayedCall implements VoidCallback {

    public final Callback2 target;
    public final int index;

    public DelayedCall(Callback2 target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void invoke() {
        target.accept(index);
    }

    public interface Callback2 {
        void accept(int index);
    }
}
