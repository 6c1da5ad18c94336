/*
 * Binding with no variables for the slots screen. It only keeps a dirty flag that invalidateAll
 * sets to 1 and executeBindings clears, so it binds no data into its views.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.core.module.R;

public final class SlotsListBinding extends SlotsScreenBinding {
    /**
     * Maps the slots list view id to binding slot 1.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at 0, so hasPendingBindings() reports nothing pending until invalidateAll() runs.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.list_slots, 1);
    }

    public SlotsListBinding(Object obj, View view, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView) {
        super(obj, view, coordinatorLayout, recyclerView);
    }

    /**
     * Reports every variable id as handled without storing anything.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * Sets the flag and requests a rebind; the next executeBindings only clears it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
