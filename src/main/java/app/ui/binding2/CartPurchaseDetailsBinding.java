package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base of the item_cart_purchase_details binding under the name its callers use. It adds nothing to
 * PurchaseDetailsBindingBase; PurchaseDetailsBinding extends it, so the views and variables stay
 * where PurchaseDetailsBindingBase declares them.
 */
public abstract class CartPurchaseDetailsBinding extends PurchaseDetailsBindingBase {
    protected CartPurchaseDetailsBinding(
            Object bindingComponent,
            View root,
            ConstraintLayout constraintLayout,
            View section,
            TextView subTotalValueView) {
        super(bindingComponent, root, constraintLayout, section, subTotalValueView);
    }
}
