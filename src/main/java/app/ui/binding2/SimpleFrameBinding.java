/*
 * Binds a layout whose only kept view is a base FrameLayout passed to the superclass. With no
 * variables, its dirty flag only records whether a rebind was requested.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import databinding.FrameActivityBinding;

public final class SimpleFrameBinding extends FrameActivityBinding {

    /**
     * Starts at 0, and the constructor does not call invalidateAll(), so no binding is pending
     * until that method runs.
     */
    public long mDirtyFlags;

    public SimpleFrameBinding(final Object holder, final View root, final FrameLayout baseFrame) {
        super(holder, root, baseFrame);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and drops the value.
        return true;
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit. executeBindings() clears it without touching any view.
            mDirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
