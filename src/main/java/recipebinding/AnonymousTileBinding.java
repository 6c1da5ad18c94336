package recipebinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_meal_recipes_dashboard_anonymous_tile binding; the mapper builds
 * ItemMealRecipesDashboardAnonymousTileBinding.
 */
public abstract class AnonymousTileBinding extends ViewDataBinding {
    protected AnonymousTileBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
