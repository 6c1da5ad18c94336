/*
 * Keeps the nutrition image view that a subclass hands to the constructor, so holders can reach it
 * as imageView0; the field count goes straight to ViewDataBinding.
 */
package app.zalvero.detail;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_meal_recipe_nutri_image binding; the mapper builds ItemZalveRoNutriImageBinding.
 */
public abstract class NutriImageBinding extends ViewDataBinding {
    public final ImageView imageView0;

    protected NutriImageBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView imageView0) {
        super(bindingComponent, root, localFieldCount);
        this.imageView0 = imageView0;
    }
}
