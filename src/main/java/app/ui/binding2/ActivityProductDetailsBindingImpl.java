/*
 * Binds a layout whose only view reference is a FrameLayout and which has no variables to apply,
 * so the dirty flag exists only to let the binding framework schedule and clear an empty rebind.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

public final class ActivityProductDetailsBindingImpl extends FrameBinding4 {

    /**
     * Zero means nothing is pending; invalidateAll sets it to 1, and executeBindings resets it to
     * 0 without touching any view.
     */
    public long mDirtyFlags;

    public ActivityProductDetailsBindingImpl(Object dataBindingComponent, View homeTabLayout, FrameLayout frame) {
        super(dataBindingComponent, homeTabLayout, frame);
    }

    @Override
    public final boolean setVariable(int localFieldId, Object obj) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false ;
    }

}
