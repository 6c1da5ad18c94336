package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import io.supercharge.shimmerlayout.ShimmerLayout;

import app.ui.binding2.ItemCartSkeletonEasyAccessTsrjBindingBase;

/**
 * Base of the item_cart_skeleton_easy_access_tsrj binding under the name its callers use. It adds
 * nothing to ItemCartSkeletonEasyAccessTsrjBindingBase; ItemsSkeletonBinding extends it, so the views and variables stay
 * where ItemCartSkeletonEasyAccessTsrjBindingBase declares them.
 */
public abstract class ItemCartSkeletonEasyAccessTsrjBinding extends ItemCartSkeletonEasyAccessTsrjBindingBase {
    protected ItemCartSkeletonEasyAccessTsrjBinding(
            Object _bindingComponent,
            View _root,
            ShimmerLayout firstShimmer,
            ShimmerLayout secondShimmer,
            LinearLayout container) {
        super(_bindingComponent, _root, firstShimmer, secondShimmer, container);
    }
}
