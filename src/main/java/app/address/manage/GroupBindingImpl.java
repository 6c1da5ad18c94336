package app.address.manage;

import android.view.View;
import android.view.ViewGroup;

import app.ui.binding2.GroupContainerBinding;

public final class GroupBindingImpl extends GroupContainerBinding {
    /**
     * Every access in this class holds the monitor on this; the field takes only 0L and 0x01.
     */
    public long dirtyFlags;

    public GroupBindingImpl(Object _bindingComponent, View root, ViewGroup group) {
        super(_bindingComponent, root, group);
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
            // Non-zero makes r() report pending work until the next k() clears it; k() binds
            // nothing.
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
