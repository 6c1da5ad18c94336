/*
 * Declares the description row's model slot and inflates its layout; the subclass implements
 * setModel so that a new model marks the row dirty and schedules a rebind.
 */
package app.coupon.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.offers2.OfferProductsDescription;
import be.dralera.feature.coupon.book.R;

/**
 * Base of the item_offer_products_description binding: the description row above an offer's
 * products. The mapper builds OfferProductsDescriptionItemBinding.
 */
public abstract class OfferProductsDescriptionBinding extends ViewDataBinding {
    /**
     * Null until setModel runs; the subclass reads it when it binds the texts.
     */
    protected OfferProductsDescription mModel;

    protected OfferProductsDescriptionBinding(Object bindingComponent, View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public OfferProductsDescription getModel() {
        return mModel;
    }

    /**
     * Implementations must both store the model and request a rebind, since assigning mModel alone
     * leaves the views showing the old texts.
     */
    public abstract void setModel(OfferProductsDescription model);

    public static OfferProductsDescriptionBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_offer_products_description,
                root, attachToRoot, null);
    }
}
