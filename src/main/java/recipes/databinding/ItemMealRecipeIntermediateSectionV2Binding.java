package recipes.databinding;

import android.view.View;
import android.widget.TextView;

import app.zalvero.detail.TextItemBinding;

/**
 * Base of the item_meal_recipe_intermediate_section_v2 binding under the name its callers use. It
 * adds nothing to TextItemBinding; TextItemBindingImpl extends it, so the views and variables stay
 * where TextItemBinding declares them.
 */
public abstract class ItemMealRecipeIntermediateSectionV2Binding extends TextItemBinding {
    protected ItemMealRecipeIntermediateSectionV2Binding(
            Object _bindingComponent,
            View _root,
            TextView text) {
        super(_bindingComponent, _root, text);
    }
}
