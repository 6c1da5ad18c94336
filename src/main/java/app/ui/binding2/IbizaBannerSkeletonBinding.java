package app.ui.binding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Base of the item_ibiza_banner_skeleton binding under the name its callers use. It adds nothing to
 * HeroCarouselSkeletonBindingBase; HeroCarouselSkeletonBinding extends it, so the views and
 * variables stay where HeroCarouselSkeletonBindingBase declares them.
 */
public abstract class IbizaBannerSkeletonBinding extends HeroCarouselSkeletonBindingBase {
    protected IbizaBannerSkeletonBinding(
            Object bindingComponent,
            View root,
            RecyclerView recyclerView,
            ShimmerLayout shimmerLayout) {
        super(bindingComponent, root, recyclerView, shimmerLayout);
    }
}
