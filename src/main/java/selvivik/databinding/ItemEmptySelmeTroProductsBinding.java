package selvivik.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base of the item_empty_personal_offer_products binding under the name its callers use. It adds
 * nothing to EmptyStateBaseBinding; EmptyStateBinding extends it, so the views and variables stay
 * where EmptyStateBaseBinding declares them.
 */
public abstract class ItemEmptySelmeTroProductsBinding extends EmptyStateBaseBinding {
    protected ItemEmptySelmeTroProductsBinding(
            View view,
            ConstraintLayout rootLayout,
            Object component) {
        super(view, rootLayout, component);
    }
}
