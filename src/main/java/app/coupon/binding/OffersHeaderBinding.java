/*
 * Base type of the offers header row. It adds no views or variables and only inflates
 * item_offers_header into the binding the library registers for that layout.
 */
package app.coupon.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import be.dralera.feature.coupon.book.R;

/**
 * Base of the item_offers_header binding; the mapper builds OffersHeaderItemBinding.
 */
public abstract class OffersHeaderBinding extends ViewDataBinding {
    protected OffersHeaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static OffersHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot decides whether the inflated row is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_offers_header, root,
                attachToRoot, null);
    }
}
