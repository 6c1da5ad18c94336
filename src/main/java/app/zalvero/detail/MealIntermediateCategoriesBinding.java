/*
 * Holds no views or variables of its own; the constructor only passes the component, the root and
 * the count of observed fields through to ViewDataBinding for the subclass.
 */
package app.zalvero.detail;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_meal_recipe_intermediate_categories_v2 binding; the mapper builds
 * ItemZalveRoIntermediateCategoriesV2Binding.
 */
public abstract class MealIntermediateCategoriesBinding extends ViewDataBinding {
    protected MealIntermediateCategoriesBinding(
            Object bindingComponent,
            View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
