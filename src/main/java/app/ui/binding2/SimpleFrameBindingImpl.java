/*
 * Concrete binding over a single FrameLayout with no variables or observed fields. Its dirty flag
 * is set by invalidateAll and cleared by executeBindings, which writes no views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

public final class SimpleFrameBindingImpl extends SingleFrameBinding  {

    /**
     * 0 means no bind is pending; any other value makes hasPendingBindings return true.
     */
    public long mDirtyFlags;

    public SimpleFrameBindingImpl(Object bindingComponent, View root, FrameLayout frameLayout) {
        super(bindingComponent, root, frameLayout);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
            return true;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
