package app.address.manage;

import android.view.View;
import android.widget.FrameLayout;

public final class FrameBindingImpl extends FrameBinding {
    /**
     * Read and written only under synchronized (this) in this class; 0x01 is the only non-zero
     * value it ever takes.
     */
    public long dirtyFlags;

    public FrameBindingImpl(Object _bindingComponent, View root, FrameLayout frame) {
        super(_bindingComponent, root, frame);
    }

    // Accepts any variable id; this layout has no variables.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    // Executes the pending bindings; there is nothing to bind.
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    // Whether bindings are pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    // Marks all bindings dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings() true until the next executeBindings() resets it to zero.
            dirtyFlags = 0x01;
        }
        this.requestRebind();
    }

    // No observed fields.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
