package app.ui.binding2;

import android.view.View;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Base of the item_skeleton_product_carousel binding under the name its callers use. It adds
 * nothing to ShimmerPlaceholderBindingBase (the loading row that ModelBindingViewHolder binds as its type 5);
 * ProductListItemBinding extends it, so the views and variables
 * stay where ShimmerPlaceholderBindingBase declares them.
 */
public abstract class SkeletonProductCarouselBinding extends ShimmerPlaceholderBindingBase {
    protected SkeletonProductCarouselBinding(
            Object bindingComponent,
            View root,
            ShimmerLayout shimmerLayout) {
        super(bindingComponent, root, shimmerLayout);
    }
}
