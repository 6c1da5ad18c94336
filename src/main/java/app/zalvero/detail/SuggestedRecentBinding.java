/*
 * Shows one recent search suggestion: the subclass supplies the TextView and implements setItem,
 * and getItem returns whatever sits in the protected mItem.
 */
package app.zalvero.detail;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.search.ui.SuggestedTextUiModel;

/**
 * Base of the item_meal_recipes_search_suggested_recent_text binding; the mapper builds
 * ItemMealRecipesSearchSuggestedRecentTextBinding.
 */
public abstract class SuggestedRecentBinding extends ViewDataBinding {
    public final TextView suggestedRecentText;
    protected SuggestedTextUiModel mItem;

    protected SuggestedRecentBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView suggestedRecentText) {
        super(bindingComponent, root, localFieldCount);
        this.suggestedRecentText = suggestedRecentText;
    }

    public abstract void setItem(SuggestedTextUiModel item);

    /**
     * Returns null until a subclass stores a model in mItem, since the base itself never assigns
     * it.
     */
    public SuggestedTextUiModel getItem() {
        return mItem;
    }
}
