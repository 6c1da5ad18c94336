/*
 * Wraps a FrameLayout holding a RadioButton, both given ready-made by the caller and passed to
 * SortOptionItemBinding. It sets nothing on either view. The binding accepts no variable and
 * observes no field, and its rebind pass only resets the dirty flag that invalidateAll raised.
 */
package app.zalvero.detail;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_recipe_filter_sort_value. Callers reach it through SortOptionItemBinding.
 */
public final class ItemRecipeFilterSortValueBinding extends SortOptionItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    public ItemRecipeFilterSortValueBinding(
            Object bindingComponent,
            View root,
            FrameLayout frameLayout0,
            RadioButton radioButton) {
        super(bindingComponent, root, 0, frameLayout0, radioButton);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true, and 0x1 is the only bit this class
            // sets.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expression here, so a pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
