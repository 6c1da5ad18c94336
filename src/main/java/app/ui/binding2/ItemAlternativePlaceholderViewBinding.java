/*
 * Abstract binding holding one ShimmerLayout from a placeholder layout, with no variables and no
 * observed fields (0 is passed to the base).
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class ItemAlternativePlaceholderViewBinding extends ViewDataBinding {
    public final ShimmerLayout shimmer;

    public ItemAlternativePlaceholderViewBinding(Object _bindingComponent, View _root, ShimmerLayout shimmer) {
        super(_bindingComponent, _root, 0);
        this.shimmer = shimmer;
    }
}
