/*
 * Shows one cooking step by finding the step-number and description text views by id and, on each
 * rebind pass, copying the two values out of the RecipeInstructionUiModel set through setVariable.
 * Setting the model calls invalidateAll, which raises the dirty flag and schedules a pass.
 * executeBindings clears the flag and then writes both texts, or empties them when no model is
 * set.
 */
package app.zalvero.detail;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.ralletix.RecipeInstructionUiModel;
import be.dralera.synomex.recipes.R;

/**
 * Binding of item_meal_recipe_instruction_item: a cooking step's number and text. Callers reach it
 * through ZalveRoInstructionBinding.
 */
public final class ItemZalveRoInstructionItemBinding extends ZalveRoInstructionBinding {
    public long mDirtyFlags;

    public final TextView step;
    public final TextView description;
    /**
     * Null until setVariable receives id 114; passing null there sets it back to null.
     */
    private RecipeInstructionUiModel model;

    public ItemZalveRoInstructionItemBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemZalveRoInstructionItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        // findViewById searches the root and its children and yields null when the id is absent.
        step = root.findViewById(R.id.recipe_instruction_step);
        description = root.findViewById(R.id.recipe_instruction_description);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 114 is the binding id of the row's model, the step.
        if (variableId != 114) {
            // False tells the caller that this layout has no variable with that id.
            return false;
        }
        // For id 114, a value of any other type throws ClassCastException here.
        model = (RecipeInstructionUiModel) variable;
        invalidateAll();
        return true;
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
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The step's number, then its text.
        step.setText(model == null ? null : model.getInstruction().getStepNumber());
        description.setText(model == null ? null : model.getInstruction().getDescription());
    }
}
