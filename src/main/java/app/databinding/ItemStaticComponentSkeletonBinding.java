package app.databinding;

import android.view.View;

import io.supercharge.shimmerlayout.ShimmerLayout;

import app.ui.binding2.ItemStaticComponentSkeletonBindingBase;

/**
 * Base of the item_static_component_skeleton binding under the name its callers use. It adds
 * nothing to ItemStaticComponentSkeletonBindingBase; ShimmerRowBinding extends it, so the views and variables stay where
 * ItemStaticComponentSkeletonBindingBase declares them.
 */
public abstract class ItemStaticComponentSkeletonBinding extends ItemStaticComponentSkeletonBindingBase {
    protected ItemStaticComponentSkeletonBinding(
            Object _bindingComponent,
            View _root,
            ShimmerLayout shimmerLayout) {
        super(_bindingComponent, _root, shimmerLayout);
    }
}
