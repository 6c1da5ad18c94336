package app.zalvero.detail;

import android.view.View;

/**
 * Base of the item_meal_recipe_instruction_item_decorator and item_meal_recipe_instruction_item
 * bindings; the mapper builds ItemZalveRoInstructionItemDecoratorBinding and
 * ItemZalveRoInstructionItemBinding. The decorator is the separator row between two steps, which
 * the row holders take as a FooterRowBinding.
 */
public abstract class ZalveRoInstructionBinding extends FooterRowBinding {
    protected ZalveRoInstructionBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
