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
    public final boolean E(int variableId, Object variable) {
        return true;
    }

    // Executes the pending bindings; there is nothing to bind.
    @Override
    public final void k() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    // Whether bindings are pending.
    @Override
    public final boolean r() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    // Marks all bindings dirty and requests a rebind.
    @Override
    public final void t() {
        synchronized (this) {
            // Any non-zero value keeps r() true until the next k() resets it to zero.
            dirtyFlags = 0x01;
        }
        this.z();
    }

    // No observed fields.
    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
