package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding2.ContainerBinding4;

/**
 * Base of the item_empty_alternative_products binding under the name its callers use. It adds
 * nothing to ContainerBinding4; EmptyStateBindingImpl extends it, so the views and variables stay
 * where ContainerBinding4 declares them.
 */
public abstract class ItemEmptyAlternativeProductsBinding extends ContainerBinding4 {
    protected ItemEmptyAlternativeProductsBinding(
            View view,
            ConstraintLayout constraintLayout,
            Object obj) {
        super(view, constraintLayout, obj);
    }
}
