package app.databinding;

import android.view.View;

import io.supercharge.shimmerlayout.ShimmerLayout;

import app.ui.binding2.ShimmerBinding6;

/**
 * Base of the item_static_component_skeleton binding under the name its callers use. It adds
 * nothing to ShimmerBinding6; ShimmerRowBinding extends it, so the views and variables stay where
 * ShimmerBinding6 declares them.
 */
public abstract class ItemStaticComponentSkeletonBinding extends ShimmerBinding6 {
    protected ItemStaticComponentSkeletonBinding(
            Object _bindingComponent,
            View _root,
            ShimmerLayout shimmerLayout) {
        super(_bindingComponent, _root, shimmerLayout);
    }
}
