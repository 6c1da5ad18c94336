package recipesbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.zalvero.detail.FilterCategoryBinding;

/**
 * Base of the item_meal_recipes_filter_category binding under the name its callers use. It adds
 * nothing to FilterCategoryBinding; FilterCategoryBindingImpl extends it, so the views and
 * variables stay where FilterCategoryBinding declares them.
 */
public abstract class ItemMealRecipesFilterCategoryBinding extends FilterCategoryBinding {
    protected ItemMealRecipesFilterCategoryBinding(
            View _root,
            ImageView filterState,
            TextView filterName,
            RecyclerView filterItems,
            Object _bindingComponent) {
        super(_root, filterState, filterName, filterItems, _bindingComponent);
    }
}
