package databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_meal_search_item_pagination_v2 binding; the mapper builds
 * ItemMealSearchItemPaginationV2Binding.
 */
public abstract class PaginationBinding extends ViewDataBinding {
    public final Button button0;

    protected PaginationBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            Button button0) {
        super(bindingComponent, root, localFieldCount);
        this.button0 = button0;
    }
}
