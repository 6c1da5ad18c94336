/*
 * Base binding of the v2 wrong-profile row, with the same views and nested bindings as the first
 * version but a NutriScoreWrongProfileStatusV2 model. ItemNutriscoreWrongProfileStatusV2Binding
 * extends it; its setModel writes mModel, sets a dirty bit and requests a rebind.
 */
package nutriscore.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import nutriscore.NutriScoreWrongProfileStatusV2;

/**
 * Base of the item_nutriscore_wrong_profile_status_v2 binding, read by
 * WrongProfileStatusViewHolder; the mapper builds ItemNutriscoreWrongProfileStatusV2Binding. The
 * DNA error banner and the total-boost card are nested bindings over their own views of the row.
 */
public abstract class NutriScoreWrongProfileStatusV2Binding extends ViewDataBinding {
    public final View bannerContainer;

    public final View contentContainer;

    public final Button updateProfileButton;

    public final NutriScoreDnaErrorBannerBinding dnaErrorBanner;

    /**
     * Declared as the abstract type; the row binding passes in a NutriScoreTotalBoostBindingImpl.
     */
    public final NutriScoreTotalBoostBinding totalBoostBinding;

    protected NutriScoreWrongProfileStatusV2 mModel;

    protected NutriScoreWrongProfileStatusV2Binding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            View bannerContainer,
            View contentContainer,
            Button updateProfileButton,
            NutriScoreDnaErrorBannerBinding dnaErrorBanner,
            NutriScoreTotalBoostBinding totalBoostBinding) {
        // The row binding passes 0 here, so no observer slot is reserved.
        super(bindingComponent, root, localFieldCount);
        this.bannerContainer = bannerContainer;
        this.contentContainer = contentContainer;
        this.updateProfileButton = updateProfileButton;
        this.dnaErrorBanner = dnaErrorBanner;
        this.totalBoostBinding = totalBoostBinding;
    }

    /**
     * Returns mModel, which is null until a subclass stores a model.
     */
    public NutriScoreWrongProfileStatusV2 getModel() {
        return mModel;
    }

    public abstract void setModel(NutriScoreWrongProfileStatusV2 model);
}
