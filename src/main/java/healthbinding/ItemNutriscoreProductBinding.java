package healthbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import nutriscore.binding.NutriScoreTierBinding;

/**
 * Base of the item_nutriscore_product binding under the name its callers use. It adds nothing to
 * NutriScoreTierBinding; ProductItemBinding extends it, so the views and variables stay where
 * NutriScoreTierBinding declares them.
 */
public abstract class ItemNutriscoreProductBinding extends NutriScoreTierBinding {
    protected ItemNutriscoreProductBinding(
            View root,
            ImageView imageView,
            TextView alternativesView,
            TextView brandView,
            TextView nameView,
            Object bindingComponent) {
        super(root, imageView, alternativesView, brandView, nameView, bindingComponent);
    }
}
