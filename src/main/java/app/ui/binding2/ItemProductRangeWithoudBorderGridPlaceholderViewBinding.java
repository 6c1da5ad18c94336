/*
 * Base binding for a grid placeholder cell that keeps only its ShimmerLayout and registers no
 * observable fields.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class ItemProductRangeWithoudBorderGridPlaceholderViewBinding extends ViewDataBinding {

    public final ShimmerLayout shimmerLayout;

    public ItemProductRangeWithoudBorderGridPlaceholderViewBinding(Object dataBindingComponent, View homeTabLayout, ShimmerLayout shimmerLayout) {
        super(dataBindingComponent, homeTabLayout, 0);
        this.shimmerLayout = shimmerLayout;
    }
}
