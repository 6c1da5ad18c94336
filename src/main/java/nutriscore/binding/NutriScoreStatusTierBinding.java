package nutriscore.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import nutriscore.NutriScoreStatusV2;

/**
 * Base of the item_nutriscore_status_v2 binding; the mapper builds ItemNutriscoreStatusV2Binding.
 * It holds the included spend progress section and the two status tier texts that
 * NutriScoreStatusViewHolder fills.
 */
public abstract class NutriScoreStatusTierBinding extends ViewDataBinding {
    public final NutriscoreSpendProgressSectionBinding progressBinding;
    public final TextView statusTierMessage;
    public final TextView statusTierHmcWillEndMessage;
    protected NutriScoreStatusV2 mStatus;

    protected NutriScoreStatusTierBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            NutriscoreSpendProgressSectionBinding progressBinding,
            TextView statusTierMessage,
            TextView statusTierHmcWillEndMessage) {
        super(bindingComponent, root, localFieldCount);
        this.progressBinding = progressBinding;
        this.statusTierMessage = statusTierMessage;
        this.statusTierHmcWillEndMessage = statusTierHmcWillEndMessage;
    }

    public abstract void setStatus(NutriScoreStatusV2 status);

    public NutriScoreStatusV2 getStatus() {
        return mStatus;
    }
}
