/*
 * Binding implementation with nothing to bind. It passes the root and frame layout up to
 * ActivityMembershipBinding, returns true for any variable, observes no fields, and uses
 * dirtyFlags only to report whether a rebind is pending.
 */
package app.membership.databinding;

import android.view.View;
import android.widget.FrameLayout;
import binding.ActivityMembershipBinding;

public final class FrameContentBindingImpl extends ActivityMembershipBinding {

    /**
     * Zero until invalidateAll() sets 0x1. hasPendingBindings() reports pending work while any bit is set.
     */
    public long dirtyFlags;

    public FrameContentBindingImpl(Object bindingComponent,
                                   View root,
                                   FrameLayout frameLayout) {
        super(bindingComponent, root, frameLayout);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object bindingComponent, int fieldId) {
        switch (localFieldId) {
            default: return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks work as pending and requests a rebind, which the next executeBindings pass
            // clears.
            dirtyFlags = 0x1;
        }
        requestRebind();
    }
}
