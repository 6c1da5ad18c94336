/*
 * Abstract data binding base that holds one ShimmerLayout placeholder for subclasses and passes
 * zero observable slots to the superclass.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class ItemProductRangeGridPlaceholderViewBinding extends ViewDataBinding{
    @NonNull
    public final ShimmerLayout shimmerLayout;

    public ItemProductRangeGridPlaceholderViewBinding(Object component, View rootView, ShimmerLayout shimmerLayout) {
        super(component, rootView, 0);
        this.shimmerLayout = shimmerLayout;

    }
}
