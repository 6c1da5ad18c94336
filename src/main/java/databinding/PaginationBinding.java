package databinding;

import android.view.View;
import android.widget.Button;

import app.zalvero.detail.ItemPaginationBinding;

/**
 * Base of the item_meal_search_item_pagination_v2 binding; the mapper builds
 * ItemMealSearchItemPaginationV2Binding. The pagination row's holder reads it as the
 * ItemPaginationBinding that the recipe lists inflate, whose pagination view is the button.
 */
public abstract class PaginationBinding extends ItemPaginationBinding {
    public final Button button0;

    protected PaginationBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            Button button0) {
        super(bindingComponent, root, localFieldCount, button0);
        this.button0 = button0;
    }
}
