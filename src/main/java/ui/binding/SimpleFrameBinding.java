/*
 * Concrete binding for a single FrameLayout container with no variables, where rebinding only
 * clears the dirty flag. mDirtyFlags starts at 0 and the constructor does not invalidate, so
 * hasPendingBindings reports false until invalidateAll sets the flag to 1.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import databinding.ActivityVoucherDetailsBinding;

public final class SimpleFrameBinding extends ActivityVoucherDetailsBinding {

    public long mDirtyFlags;

    public SimpleFrameBinding(Object _bindingComponent, View _root, FrameLayout container) {
        super(_bindingComponent, _root, container);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id.
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
