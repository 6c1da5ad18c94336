/*
 * Completes FrameBinding for a layout with no bound expressions. invalidateAll sets one dirty bit
 * and requests a rebind, and executeBindings only clears that bit.
 */
package app.coupon.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

public final class FrameBindingImpl extends FrameBinding {

    /**
     * Starts at 0, and the constructor never calls invalidateAll(), so hasPendingBindings() reports nothing pending until invalidateAll()
     * runs.
     */
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int localFieldId, Object object) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * Stores the container without clearing tags or registering the binding on the view; the other
     * constructor adds both steps.
     */
    public FrameBindingImpl(Object component, View view, FrameLayout frameLayout) {
        super(component, view, frameLayout);
    }

    public FrameBindingImpl(DataBindingComponent component, View view) {
        // The root FrameLayout is the only slot.
        this(component, view, (FrameLayout) mapBindings(component, view, 1, null, null)[0]);
        // Clears the container's layout marker and registers this binding on the root, so the
        // library can find it from the view.
        container.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }
}
