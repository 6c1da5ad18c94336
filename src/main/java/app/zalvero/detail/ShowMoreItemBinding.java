/*
 * Keeps the "show more" text of the filter list as showMore, handed in by the subclass
 * constructor; the field count passes straight to ViewDataBinding and no variable is declared
 * here.
 */
package app.zalvero.detail;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_meal_recipes_filter_show_more binding; the mapper builds
 * ItemMealRecipesFilterShowMoreBinding.
 */
public abstract class ShowMoreItemBinding extends ViewDataBinding {
    public final TextView showMore;

    protected ShowMoreItemBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView showMore) {
        super(bindingComponent, root, localFieldCount);
        this.showMore = showMore;
    }
}
