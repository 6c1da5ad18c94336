package app.zalvero.detail;

import android.view.View;

import android.widget.TextView;

/**
 * Base of the item_meal_no_found_items binding; the mapper builds ItemMealNoFoundItemsBinding. It is
 * the no-results row that the holder fills in as a NoFoundRecipesBinding (type 26).
 */
public abstract class MealNoFoundBinding extends NoFoundRecipesBinding {
    protected MealNoFoundBinding(Object bindingComponent, View root, int localFieldCount, TextView text) {
        super(bindingComponent, root, localFieldCount, text);
    }
}
