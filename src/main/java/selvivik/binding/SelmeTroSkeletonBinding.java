package selvivik.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Base of the personal-offer skeleton row that BindingViewHolder binds: a shimmering placeholder
 * whose animation the holder starts on bind.
 */
public abstract class SelmeTroSkeletonBinding extends ViewDataBinding {
    public final ShimmerLayout view;

    protected SelmeTroSkeletonBinding(Object bindingComponent, View root, int localFieldCount,
            ShimmerLayout view) {
        super(bindingComponent, root, localFieldCount);
        this.view = view;
    }
}
