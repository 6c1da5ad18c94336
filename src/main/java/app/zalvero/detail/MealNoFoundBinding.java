package app.zalvero.detail;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_meal_no_found_items binding; the mapper builds ItemMealNoFoundItemsBinding.
 */
public abstract class MealNoFoundBinding extends ViewDataBinding {
    protected MealNoFoundBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
