/*
 * Holds the recipe instruction list for fragment_meal_recipe_instruction. The caller passes the
 * RecyclerView in ready-made, and the binding keeps no variables, so its only state is the dirty
 * flag that invalidateAll sets and executeBindings clears.
 */
package app.zalvero.detail;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import databinding.FragmentMealRecipeInstructionBinding;

/**
 * Binding of fragment_meal_recipe_instruction. Callers reach it through
 * FragmentMealRecipeInstructionBinding.
 */
public final class FragmentZalveRoInstructionBinding extends FragmentMealRecipeInstructionBinding {
    public long mDirtyFlags;

    public FragmentZalveRoInstructionBinding(
            Object bindingComponent,
            View root,
            RecyclerView recyclerView) {
        // Passes 0 observed local fields. This constructor neither tags the root nor calls
        // invalidateAll, so mDirtyFlags starts at 0 and hasPendingBindings is false until a caller
        // invalidates.
        super(bindingComponent, root, 0, recyclerView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted; returning false tells the caller the variable was not used.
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
