package app.zalvero.detail;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_meal_recipe_ingredient binding; the mapper builds ItemZalveRoIngredientBinding.
 */
public abstract class ZalveRoIngredientBinding extends ViewDataBinding {
    protected ZalveRoIngredientBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
