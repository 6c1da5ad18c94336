/*
 * Minimal binding over the frame layout with no variables. Its only state is a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

public final class FrameOnlyBinding extends FrameBinding {
    /**
     * Starts at 0 because the constructor never calls invalidateAll.
     */
    public long dirtyFlags;

    public FrameOnlyBinding(Object obj, View view, FrameLayout frameLayout) {
        super(obj, view, frameLayout);
    }

    /**
     * Reports every id as handled and stores nothing.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Binds no views; it only clears the flag, so hasPendingBindings turns false.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
