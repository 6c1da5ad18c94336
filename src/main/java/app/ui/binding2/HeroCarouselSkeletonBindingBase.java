/*
 * Keeps a list view and a ShimmerLayout as final references for a data-binding subclass, with no
 * observed fields.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Base of HeroCarouselSkeletonBinding: the views it binds and the variables it holds.
 */
public abstract class HeroCarouselSkeletonBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public final ShimmerLayout shimmerLayout;

    protected HeroCarouselSkeletonBindingBase(Object bindingComponent, View root, RecyclerView recyclerView, ShimmerLayout shimmerLayout) {
        // 0 local observable fields, so ViewDataBinding registers no change listeners for this
        // binding.
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
    }
}
