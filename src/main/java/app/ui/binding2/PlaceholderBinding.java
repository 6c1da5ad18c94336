/*
 * Binding without variables around one plain view. setVariable accepts any id, executeBindings
 * only clears the flag, and invalidateAll sets bit 1 and requests a rebind. hasPendingBindings is
 * therefore true only between an invalidate and the next pass.
 */
package app.ui.binding2;

import android.view.View;

public final class PlaceholderBinding extends SingleViewBinding {

    /**
     * Starts at 0, so nothing is pending before invalidateAll.
     */
    public long dirtyFlags;

    public PlaceholderBinding(final Object bindingComponent, final View root, final View contents) {
        super(bindingComponent, root, contents);
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        return true;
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object observable, final int index) {
        return false;
    }
}
