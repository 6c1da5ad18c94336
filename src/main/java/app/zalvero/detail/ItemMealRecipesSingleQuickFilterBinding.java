/*
 * Holds one Chip view and keeps the data-binding bookkeeping without binding any data, since
 * setVariable accepts no variable and onFieldChange reports no change. invalidateAll marks the
 * binding dirty and asks for a rebind, hasPendingBindings reports that mark, and executeBindings
 * only clears it.
 */
package app.zalvero.detail;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

/**
 * Binding of item_meal_recipes_single_quick_filter.
 */
public final class ItemMealRecipesSingleQuickFilterBinding extends ItemFilterChipBinding {
    public final Chip chip0;
    /**
     * Bit 0x1 is set by invalidateAll and cleared by executeBindings, and both do so under this
     * binding's own lock.
     */
    public long mDirtyFlags;

    public ItemMealRecipesSingleQuickFilterBinding(Object bindingComponent, View root, Chip chip0) {
        super(bindingComponent, root, 0, chip0);
        this.chip0 = chip0;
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
