/*
 * Binding for a layout with a single frame view and no bound variables. The dirty flags only
 * record that a rebind was requested, executeBindings clears them without touching any view, and
 * setVariable reports success for every id.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

public final class ActivityZoomBindingImpl extends FrameBinding {

    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag: hasPendingBindings reports true from here until
            // executeBindings resets it to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for any id, so callers never see a variable rejected.
        boolean success = true;
        return success;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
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

    public ActivityZoomBindingImpl(Object bindingComponent, View root, FrameLayout frameView) {
        super(bindingComponent, root, frameView);
    }
}
