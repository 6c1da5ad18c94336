package app.zalvero.detail;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_meal_recipe_instruction_item_decorator binding; the mapper builds
 * ItemZalveRoInstructionItemDecoratorBinding.
 */
public abstract class ZalveRoInstructionBinding extends ViewDataBinding {
    protected ZalveRoInstructionBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
