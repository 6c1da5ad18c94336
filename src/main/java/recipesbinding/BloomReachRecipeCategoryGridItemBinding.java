package recipesbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.zalvero.detail.CategoryGridBinding;

/**
 * Base of the bloom_reach_recipe_category_grid_item binding under the name its callers use. It adds
 * nothing to CategoryGridBinding; CategoryGridBindingImpl extends it, so the views and variables
 * stay where CategoryGridBinding declares them.
 */
public abstract class BloomReachRecipeCategoryGridItemBinding extends CategoryGridBinding {
    protected BloomReachRecipeCategoryGridItemBinding(
            Object _bindingComponent,
            View _root,
            ImageView arrowImage,
            CardView container,
            TextView label) {
        super(_bindingComponent, _root, arrowImage, container, label);
    }
}
