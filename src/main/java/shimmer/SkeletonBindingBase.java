package shimmer;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Base of WifiButtonSkeletonBinding: the views it binds and the variables it holds.
 */
public abstract class SkeletonBindingBase extends ViewDataBinding {
    public final ShimmerLayout shimmerLayout;

    protected SkeletonBindingBase(View root, ShimmerLayout shimmerLayout, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.shimmerLayout = shimmerLayout;
    }
}
