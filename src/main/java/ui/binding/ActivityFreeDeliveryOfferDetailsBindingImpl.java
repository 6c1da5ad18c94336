/*
 * Binding for a frame layout that has no bound variables. invalidateAll sets the single dirty bit
 * and schedules a rebind, executeBindings only clears it, and hasPendingBindings reports whether
 * it is still set.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import app.ui.binding2.FrameLayoutBinding2;

public final class ActivityFreeDeliveryOfferDetailsBindingImpl extends FrameLayoutBinding2  {

    /**
     * Guarded by this object's monitor; 1 means a rebind is pending and 0 means bindings are
     * current.
     */
    public long mDirtyFlags;

    public ActivityFreeDeliveryOfferDetailsBindingImpl(Object bindingComponent, View _root, FrameLayout container) {
        super(bindingComponent, _root, container);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
