/*
 * Wraps a single TextView, passed to SimpleTextBinding, and adds the minimal binding lifecycle. It
 * has no variables and no observed fields, and its rebind pass only resets the dirty flag raised
 * by invalidateAll.
 */
package app.zalvero.detail;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_meal_recipe_nutri_calories. The recipe list reaches it through SimpleTextBinding.
 */
public final class ItemZalveRoNutriCaloriesBinding extends SimpleTextBinding {
    public long mDirtyFlags;

    public ItemZalveRoNutriCaloriesBinding(Object bindingComponent, View root, TextView text) {
        super(bindingComponent, root, text);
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
        // requestRebind only schedules the pass; until that pass runs, hasPendingBindings stays
        // true.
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
            // After this reset, hasPendingBindings reports false until invalidateAll is called
            // again.
            mDirtyFlags = 0L;
        }
    }
}
