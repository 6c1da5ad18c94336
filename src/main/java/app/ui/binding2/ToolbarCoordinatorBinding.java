/*
 * Concrete binding for a coordinator layout with a toolbar and a fragment container, with no bound
 * variables. setVariable stores nothing, and executeBindings only clears the dirty flags.
 * invalidateAll sets bit 1 and requests a rebind, so hasPendingBindings reports true until the
 * next pass.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import be.dralera.my.R;

public final class ToolbarCoordinatorBinding extends ActivityAllergensBinding {

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * A nonzero value means a rebind is pending; this class only ever writes 0 or 1 here.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    static {
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.fragment_allergens_container, 2);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    public ToolbarCoordinatorBinding(Object component, View view, CoordinatorLayout coordinatorLayout, Toolbar toolbar) {
        super(component, view, coordinatorLayout, toolbar);
    }
}
