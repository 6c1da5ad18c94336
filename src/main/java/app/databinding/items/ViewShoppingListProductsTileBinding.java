/*
 * Concrete tile binding that takes its container from the caller, registers no local fields and
 * binds no expressions. Its one dirty bit only records that invalidateAll asked for a pass. The
 * constructor neither tags the root nor sets that bit, so hasPendingBindings is false until
 * invalidateAll runs.
 */
package app.databinding.items;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of view_shopping_list_products_tile. Callers reach it through ShoppingListTileBinding.
 */
public final class ViewShoppingListProductsTileBinding extends ShoppingListTileBinding {
    /**
     * Left empty and never read, because the views arrive through the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    public ViewShoppingListProductsTileBinding(
            View root,
            ConstraintLayout container,
            Object bindingComponent) {
        // The zero is the local field count, which is why onFieldChange has nothing to answer.
        super(bindingComponent, root, 0, container);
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
