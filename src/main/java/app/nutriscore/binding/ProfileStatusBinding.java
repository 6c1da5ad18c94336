package app.nutriscore.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_nutriscore_wrong_profile_status binding; the mapper builds
 * ItemNutriscoreWrongProfileStatusBinding.
 */
public abstract class ProfileStatusBinding extends ViewDataBinding {
    protected ProfileStatusBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
