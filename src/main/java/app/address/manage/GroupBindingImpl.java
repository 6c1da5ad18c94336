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
            // Non-zero makes hasPendingBindings() report pending work until the next executeBindings() clears it; executeBindings() binds
            // nothing.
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
