/*
 * Wraps a CoordinatorLayout that holds a fragment container and binds no data. invalidateAll marks
 * bit 0x1 and requests a rebind, and executeBindings only clears the bits. setVariable returns
 * true for any id without storing it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import be.dralera.my.R;

public final class FragmentContainerBinding extends CoordinatorBinding  {

    /**
     * Registers one view id at slot 1. The table is static and shared by all instances.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fragment_container, 1);
    }

    /**
     * Zero at construction, so hasPendingBindings stays false until invalidateAll runs.
     */
    public long mDirtyFlags;

    public FragmentContainerBinding(Object bindingComponent, View root, CoordinatorLayout coordinatorLayout) {
        super(bindingComponent, root, coordinatorLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }
}
