/*
 * Base data binding for a layout whose only bound view is a ShimmerLayout, with no variables.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class AbstractShimmerBinding extends ViewDataBinding {
    public final ShimmerLayout shimmerLayout;
    public AbstractShimmerBinding(Object _bindingComponent, View _root, ShimmerLayout shimmerLayout) {
        super(_bindingComponent, _root, 0);
        this.shimmerLayout = shimmerLayout;
    }
}
