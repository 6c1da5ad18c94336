/*
 * Adds no fields or methods of its own. A subclass is reached through this abstract type, while
 * every view and nested binding is still held by NutriScoreWrongProfileStatusBinding.
 */
package app.nutriscore.binding;

import android.view.View;
import android.widget.Button;

import nutriscore.binding.NutriScoreDnaErrorBannerBinding;
import nutriscore.binding.NutriScoreTotalBoostBinding;
import nutriscore.binding.NutriScoreWrongProfileStatusBinding;

/**
 * Base of the item_nutriscore_wrong_profile_status binding under the name the list factories use;
 * the mapper builds ItemNutriscoreWrongProfileStatusBinding.
 */
public abstract class ProfileStatusBinding extends NutriScoreWrongProfileStatusBinding {
    protected ProfileStatusBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            View bannerContainer,
            View contentContainer,
            Button updateProfileButton,
            NutriScoreDnaErrorBannerBinding dnaErrorBanner,
            NutriScoreTotalBoostBinding totalBoostBinding) {
        // Passes every argument on unchanged and in the same order, so the parent's view fields
        // hold exactly what the subclass supplied.
        super(bindingComponent, root, localFieldCount, bannerContainer, contentContainer,
                updateProfileButton, dnaErrorBanner, totalBoostBinding);
    }
}
