/*
 * Base binding that only keeps the ShimmerLayout of the inflated layout; the 0 passed to the
 * library constructor means it tracks no observable fields.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class ShimmerPlaceholderBindingBase extends ViewDataBinding  {

    public final ShimmerLayout shimmerLayout;

    public ShimmerPlaceholderBindingBase(Object bindingComponent, View root, ShimmerLayout shimmerLayout) {
        super(bindingComponent, root, 0);
        this.shimmerLayout = shimmerLayout;
    }

}
