/*
 * Base binding of the status row. It holds the included banner, spend progress and end-carrot
 * sections as nested bindings, plus the status model, which only a subclass can set through
 * setModel.
 */
package nutriscore.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import nutriscore.NutriScoreStatus;

/**
 * Base of the item_nutriscore_status binding; the mapper builds ItemNutriscoreStatusBinding.
 */
public abstract class NutriScoreStatusBinding extends ViewDataBinding {
    public final NutriscoreStatusBannerBinding header;
    public final NutriscoreSpendProgressSectionBinding progressBinding;
    public final NutriscoreStatusHmcEndCarrotSectionBinding hmcBinding;
    protected NutriScoreStatus mModel;

    protected NutriScoreStatusBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            NutriscoreStatusBannerBinding header,
            NutriscoreSpendProgressSectionBinding progressBinding,
            NutriscoreStatusHmcEndCarrotSectionBinding hmcBinding) {
        // The local field count comes from the subclass, unlike the button, info and tier bases
        // here, which pass a fixed 0.
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.progressBinding = progressBinding;
        this.hmcBinding = hmcBinding;
    }

    public abstract void setModel(NutriScoreStatus model);

    /**
     * Returns mModel, which stays null until a subclass stores a model in it.
     */
    public NutriScoreStatus getModel() {
        return mModel;
    }
}
