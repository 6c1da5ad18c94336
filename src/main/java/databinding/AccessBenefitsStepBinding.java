/*
 * Holds the three text views of the access-benefits onboarding step. A subclass constructor passes
 * them in once and they stay final. localFieldCount goes straight to ViewDataBinding.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the loyalty_onboarding_step_access_benefits binding; the mapper builds
 * LoyaltyOnboardingAccessBenefitsBinding.
 */
public abstract class AccessBenefitsStepBinding extends ViewDataBinding {
    public final TextView getGroceries;
    public final TextView pickUpOrder;
    public final TextView reorderItems;
    /**
     * The views are kept in the order they are passed, and a subclass must supply them in that
     * same order.
     */
    protected AccessBenefitsStepBinding(Object bindingComponent, View root, int localFieldCount,
            TextView getGroceries,
            TextView pickUpOrder,
            TextView reorderItems) {
        super(bindingComponent, root, localFieldCount);
        this.getGroceries = getGroceries;
        this.pickUpOrder = pickUpOrder;
        this.reorderItems = reorderItems;
    }
}
