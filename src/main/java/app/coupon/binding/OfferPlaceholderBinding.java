/*
 * Holds the shimmer view of the offers placeholder row and inflates that row's layout into a
 * binding; the concrete subclass maps the layout's views and hands the shimmer to this
 * constructor.
 */
package app.coupon.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import be.dralera.feature.coupon.book.R;
import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Base of the item_offer_products_place_holder binding: the shimmering row the coupon book shows
 * while its offers load. The mapper builds OfferProductsPlaceHolderItemBinding.
 */
public abstract class OfferPlaceholderBinding extends ViewDataBinding {
    /**
     * Final, so it stays the view found when the binding was built.
     */
    public final ShimmerLayout placeholderView;

    protected OfferPlaceholderBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ShimmerLayout placeholderView) {
        super(bindingComponent, root, localFieldCount);
        this.placeholderView = placeholderView;
    }

    public static OfferPlaceholderBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // The data binding library inflates the layout and returns the binding it registers for
        // that layout; attachToRoot decides whether the row is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_offer_products_place_holder,
                root, attachToRoot, null);
    }
}
