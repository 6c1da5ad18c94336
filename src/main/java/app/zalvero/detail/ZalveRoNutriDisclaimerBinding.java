/*
 * Keeps the disclaimer's single TextView, supplied by the subclass, as textView0; no variables are
 * declared and the observed-field count goes straight to ViewDataBinding.
 */
package app.zalvero.detail;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_meal_recipe_nutri_disclaimer binding; the mapper builds
 * ItemZalveRoNutriDisclaimerBinding.
 */
public abstract class ZalveRoNutriDisclaimerBinding extends ViewDataBinding {
    public final TextView textView0;

    protected ZalveRoNutriDisclaimerBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView textView0) {
        super(bindingComponent, root, localFieldCount);
        this.textView0 = textView0;
    }
}
