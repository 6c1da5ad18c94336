/*
 * Keeps the nutrition info row's single TextView as textView0, set once by the subclass
 * constructor; the base adds no variables and passes the field count through.
 */
package app.zalvero.detail;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_meal_recipe_nutri_info binding; the mapper builds ItemZalveRoNutriInfoBinding.
 */
public abstract class ZalveRoNutriInfoBinding extends ViewDataBinding {
    public final TextView textView0;

    protected ZalveRoNutriInfoBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView textView0) {
        super(bindingComponent, root, localFieldCount);
        this.textView0 = textView0;
    }
}
