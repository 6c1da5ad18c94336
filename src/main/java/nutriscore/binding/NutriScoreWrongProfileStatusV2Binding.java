package nutriscore.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_nutriscore_wrong_profile_status_v2 binding; the mapper builds
 * ItemNutriscoreWrongProfileStatusV2Binding.
 */
public abstract class NutriScoreWrongProfileStatusV2Binding extends ViewDataBinding {
    public final Button updateProfileButton;

    protected NutriScoreWrongProfileStatusV2Binding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            Button updateProfileButton) {
        super(bindingComponent, root, localFieldCount);
        this.updateProfileButton = updateProfileButton;
    }
}
