/*
 * Concrete binding over a single FrameLayout that binds no variables. executeBindings only clears
 * a dirty bitmask, and invalidateAll sets it and asks the base class for a rebind. As a result,
 * hasPendingBindings returns true until the next executeBindings.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

public final class FrameLayoutBinding extends FrameBinding4 {
    public long dirtyFlags;

    public FrameLayoutBinding(Object _bindingComponent, View _root, FrameLayout root) {
        super(_bindingComponent, _root, root);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the flags with 0x1 and calls requestRebind() outside the lock.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every variable id and stores nothing, so setting any variable has no effect
     * on this binding.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
