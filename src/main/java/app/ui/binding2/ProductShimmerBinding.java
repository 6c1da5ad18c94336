package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Base of ProductListItemBinding: the views it binds and the variables it holds.
 */
public abstract class ProductShimmerBinding extends ViewDataBinding {
    public final ShimmerLayout shimmerLayout;

    protected ProductShimmerBinding(Object bindingComponent, View root, ShimmerLayout shimmerLayout) {
        super(bindingComponent, root, 1);
        this.shimmerLayout = shimmerLayout;
    }
}
