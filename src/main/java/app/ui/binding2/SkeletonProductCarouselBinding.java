package app.ui.binding2;

import android.view.View;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Base of the item_skeleton_product_carousel binding under the name its callers use. It adds
 * nothing to ProductShimmerBinding; ProductListItemBinding extends it, so the views and variables
 * stay where ProductShimmerBinding declares them.
 */
public abstract class SkeletonProductCarouselBinding extends ProductShimmerBinding {
    protected SkeletonProductCarouselBinding(
            Object bindingComponent,
            View root,
            ShimmerLayout shimmerLayout) {
        super(bindingComponent, root, shimmerLayout);
    }
}
