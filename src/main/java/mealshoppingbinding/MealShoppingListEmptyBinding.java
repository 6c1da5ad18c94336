package mealshoppingbinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_meal_shopping_list_empty binding; the mapper builds
 * ItemMealShoppingListEmptyBinding.
 */
public abstract class MealShoppingListEmptyBinding extends ViewDataBinding {
    protected MealShoppingListEmptyBinding(
            Object bindingComponent,
            View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
