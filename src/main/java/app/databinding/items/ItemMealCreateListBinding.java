/*
 * Wraps the create-list row's button in a binding with no variables and no bound expressions.
 * Unlike the other bindings here, its constructor takes the button directly instead of mapping the
 * view tree, and it neither tags the root nor requests a first pass, so mDirtyFlags stays 0 until
 * invalidateAll is called.
 */
package app.databinding.items;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_meal_create_list.
 */
public final class ItemMealCreateListBinding extends ViewDataBinding {
    public final Button createListButton;
    public long mDirtyFlags;

    public ItemMealCreateListBinding(Object bindingComponent, View root, Button createListButton) {
        super(bindingComponent, root, 0);
        this.createListButton = createListButton;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x1 and schedules a pass, and executeBindings answers by clearing it.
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
