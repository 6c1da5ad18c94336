/*
 * Concrete binding for a layout that holds only a frame container, with no variables and no view
 * updates to perform. Its dirty flag only records whether invalidateAll has run since the last
 * executeBindings, which clears it.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Layout with Frame Container
 */
public final class FrameContainerBinding extends ContentFrameBinding {

    /**
     * Zero means nothing is pending; invalidateAll sets it to 1 and hasPendingBindings reports any
     * non-zero value.
     */
    public long mDirtyFlags;

    public FrameContainerBinding(Object component, View root, FrameLayout container) {
        super(component, root, container);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }

    }

    @Override
    public final boolean setVariable(int i, Object object) {
        // Accepts any variable id without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int n) {
        // No observed fields exist, so a change never requests a rebind.
        return false;
    }
}
