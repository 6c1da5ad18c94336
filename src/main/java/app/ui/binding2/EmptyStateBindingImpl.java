/*
 * Concrete binding for a layout with an image and a message and no variables. executeBindings only
 * clears the flag that invalidateAll sets, since nothing is pushed into the views.
 */
package app.ui.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import be.dralera.my.R;
import app.databinding.ItemEmptyAlternativeProductsBinding;

public final class EmptyStateBindingImpl extends ItemEmptyAlternativeProductsBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;


    static {
        // Two view ids, mapped to slots 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_state_image, 1);
        sViewsWithIds.put(R.id.empty_state_message, 2);
    }


    public long mDirtyFlags;

    public EmptyStateBindingImpl(View root, ConstraintLayout layout, Object bindingComponent) {
        super(root, layout, bindingComponent);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Setting 1 before requestRebind makes hasPendingBindings report true until the
            // scheduled executeBindings resets the flag to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
            return true;
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change marks this binding dirty.
        return false;
    }

}
