package app.ui.binding2;

import android.view.View;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Base of the item_product_grid_placeholder_view binding under the name its callers use. It adds
 * nothing to ShimmerPlaceholderBindingBase; PlaceholderGridBinding extends it, so the views and variables stay
 * where ShimmerPlaceholderBindingBase declares them.
 */
public abstract class ItemProductGridPlaceholderViewBinding extends ShimmerPlaceholderBindingBase {
    protected ItemProductGridPlaceholderViewBinding(
            Object bindingComponent,
            View root,
            ShimmerLayout shimmerLayout) {
        super(bindingComponent, root, shimmerLayout);
    }
}
