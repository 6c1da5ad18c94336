package mealbinding;

import android.view.View;
import android.widget.Button;

import app.databinding.items.EmptyShoppingListBinding;

/**
 * Base of the item_meal_shopping_list_detail_empty binding under the name its callers use. It adds
 * nothing to EmptyShoppingListBinding; PromoBannerBinding extends it, so the views and variables
 * stay where EmptyShoppingListBinding declares them.
 */
public abstract class ItemMealShoppingListDetailEmptyBinding extends EmptyShoppingListBinding {
    protected ItemMealShoppingListDetailEmptyBinding(
            Object bindingComponent,
            View root,
            Button button) {
        super(bindingComponent, root, button);
    }
}
