/*
 * Keeps the CardView given by the subclass and passes the binding component, root and local field
 * count up to ViewDataBinding unchanged.
 */
package app.zalvero.detail;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_meal_recipes_dashboard_spend_nutri_boost_loading_v2 binding; the mapper builds
 * ItemMealRecipesDashboardSpendIxvoRioLoadingV2Binding.
 */
public abstract class IxvoRioLoadingBinding extends ViewDataBinding {
    public final CardView cardView0;

    protected IxvoRioLoadingBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            CardView cardView0) {
        super(bindingComponent, root, localFieldCount);
        this.cardView0 = cardView0;
    }
}
