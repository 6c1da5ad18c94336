/*
 * Registers three view ids for an empty-state layout and binds no data. invalidateAll sets bit 0x1
 * and asks for a rebind, and executeBindings only clears the bits. setVariable returns true for
 * every id without storing a value.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import be.dralera.my.R;
import selvivik.databinding.EmptyStateBaseBinding;
import be.dralera.my.databinding.ItemSearchStoreEmptyBinding;

public final class EmptyStateBinding extends ItemSearchStoreEmptyBinding  {

    /**
     * Maps three view ids to slots 1 to 3. The table is static and shared by all instances.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.empty_state_image, 1);
        sViewsWithIds.put(R.id.empty_state_title, 2);
        sViewsWithIds.put(R.id.empty_state_message, 3);
    }

    /**
     * Zero at construction, so nothing is pending until invalidateAll runs.
     */
    public long mDirtyFlags;

    public EmptyStateBinding(View root, ConstraintLayout rootLayout, Object bindingComponent) {
        super(root, rootLayout, bindingComponent);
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
