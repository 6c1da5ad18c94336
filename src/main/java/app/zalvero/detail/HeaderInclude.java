package app.zalvero.detail;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the recipe header that the recipe detail binding includes
 * (item_meal_recipe_detail_item_header_v2).
 */
public abstract class HeaderInclude extends ViewDataBinding {
    protected HeaderInclude(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
