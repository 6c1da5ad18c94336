/*
 * Abstract binding that holds a single ShimmerLayout for a placeholder row; the 0 passed to the
 * superclass means it observes no fields.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class ItemProductListPlaceholderViewBinding extends ViewDataBinding {

    public final ShimmerLayout shimmerLayout;

    public ItemProductListPlaceholderViewBinding(final Object bindingComponent, final View root, final ShimmerLayout shimmerLayout) {
        super(bindingComponent, root, 0);
        this.shimmerLayout = shimmerLayout;
    }
}
