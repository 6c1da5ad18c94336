package nutriscorebinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import nutriscore.binding.NutriScoreButtonBinding;

/**
 * Base of the item_nutriscore_profile binding under the name its callers use. It adds nothing to
 * NutriScoreButtonBinding; NutriProfileBinding extends it, so the views and variables stay where
 * NutriScoreButtonBinding declares them.
 */
public abstract class ItemNutriscoreProfileBinding extends NutriScoreButtonBinding {
    protected ItemNutriscoreProfileBinding(
            View root,
            Button primaryButton,
            Button secondaryButton,
            ImageView imageView,
            TextView titleView,
            TextView subtitleView,
            TextView descriptionView,
            View backgroundView,
            Object bindingComponent) {
        super(root, primaryButton, secondaryButton, imageView, titleView, subtitleView,
                descriptionView, backgroundView, bindingComponent);
    }
}
