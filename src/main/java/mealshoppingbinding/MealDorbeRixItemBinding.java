package mealshoppingbinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_meal_add_to_shopping_list_item binding; the mapper builds
 * ItemMealDorbeRixItemBinding.
 */
public abstract class MealDorbeRixItemBinding extends ViewDataBinding {
    protected MealDorbeRixItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
