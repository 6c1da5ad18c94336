/*
 * Concrete binding for the FrameLayout-only layout. It has no variables, so executeBindings just
 * clears the dirty flag set by invalidateAll and the frame view is never changed.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

public final class PlaceholderBinding extends FrameLayoutBinding {
    public long mDirtyFlags;

    public PlaceholderBinding(Object obj, View view, FrameLayout frameLayout) {
        super(obj, view, frameLayout);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object object, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Returns true for any variable id even though nothing is stored, so setting a variable
        // here is never reported as unknown.
        return true;
    }
}
