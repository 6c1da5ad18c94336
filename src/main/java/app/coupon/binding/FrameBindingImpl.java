package app.coupon.binding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Has no variables. E accepts every id without storing it, and k has nothing to bind beyond
 * clearing the flags.
 */
public final class FrameBindingImpl extends FrameBinding {

    /**
     * Starts at 0, and the constructor never calls t(), so r() reports nothing pending until t()
     * runs.
     */
    public long dirtyFlags;

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean r() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void t() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        z();
    }

    @Override
    public final boolean E(int localFieldId, Object object) {
        return true;
    }

    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    public FrameBindingImpl(Object component, View view, FrameLayout frameLayout) {
        super(component, view, frameLayout);
    }
}
