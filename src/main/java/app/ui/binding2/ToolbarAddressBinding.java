/*
 * Concrete binding for a toolbar and coordinator layout with nothing to bind. It observes no
 * fields, keeps one full-rebind bit, and its rebind pass just clears that bit.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import be.dralera.my.R;

public final class ToolbarAddressBinding extends ToolbarBaseBinding {
    /**
     * Maps the toolbar and address fragment container ids to slots 1 and 2 of the mapped view
     * array.
     */
    public static final SparseIntArray sIdsMap = new SparseIntArray();
    /**
     * Starts at 0; invalidateAll() sets bit 1 and executeBindings() clears it.
     */
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, so no variable set on this binding has any
        // effect.
        return true;
    }

    static {
        sIdsMap.put(R.id.toolbar, 1);
        sIdsMap.put(R.id.fragment_address_container, 2);
    }

    public ToolbarAddressBinding(Object bindingComponent, View view, CoordinatorLayout coordinatorLayout, Toolbar toolbar) {
        super(bindingComponent, view, coordinatorLayout, toolbar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        // There is nothing to write, so a rebind pass only clears the pending bit that hasPendingBindings() checks.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
