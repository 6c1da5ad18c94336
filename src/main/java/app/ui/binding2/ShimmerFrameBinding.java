/*
 * Binds a frame layout with no variables and nothing to update. invalidateAll sets a dirty bit and
 * requests a pass, and executeBindings only clears the bit.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

public final class ShimmerFrameBinding extends FrameLayoutBinding2 {
    /**
     * Starts at zero, so nothing is pending until invalidateAll runs.
     */
    public long dirtyFlags;
    public ShimmerFrameBinding(Object _bindingComponent, View root, FrameLayout rootView) {
        super(_bindingComponent, root, rootView);
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if ((dirtyFlags) != (0)) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
