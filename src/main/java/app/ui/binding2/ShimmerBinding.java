/*
 * Holds the ShimmerLayout that wraps a view item and a loading flag that subclasses apply through
 * setLoading; no observable local fields are reserved.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * View item wrapped in a ShimmerLayout
 */
public abstract class ShimmerBinding extends ViewDataBinding {

    /**
     * Container View
     */
    public final ShimmerLayout shimmerLayout;

    /**
     * Defaults to false; nothing in this class writes it.
     */
    public boolean loading;

    public ShimmerBinding(Object component, View root, ShimmerLayout shimmerLayout) {
        super(component, root, 0);
        this.shimmerLayout = shimmerLayout;
    }

    /**
     * Loading state
     */
    public abstract void setLoading(boolean baseVariable);
}
