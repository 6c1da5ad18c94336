/*
 * Wraps one Button, handed to the parent with zero local fields, and keeps only the dirty-flag
 * cycle of a binding with no expressions. invalidateAll sets the flag and calls requestRebind,
 * which lets the library run executeBindings later. That pass resets the flag, so
 * hasPendingBindings is true only between the two calls.
 */
package app.zalvero.detail;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import databinding.PaginationBinding;

/**
 * Binding of item_meal_search_item_pagination_v2. Callers reach it through PaginationBinding.
 */
public final class ItemMealSearchItemPaginationV2Binding extends PaginationBinding {
    public long mDirtyFlags;

    public ItemMealSearchItemPaginationV2Binding(
            Object bindingComponent,
            View root,
            Button button0) {
        // The 0 means no observable slots, which fits onFieldChange answering false for any field.
        super(bindingComponent, root, 0, button0);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
