/*
 * Abstract base for a charity offer item. It holds the title, subtitle, footer and action button
 * views plus the CharityDetailsOffer shown, leaves setVoucher to a concrete subclass, and returns
 * the stored value from getVoucher.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.charity2.CharityDetailsOffer;
import be.dralera.feature.ibiza.offers_overview.R;

public abstract class VoucherActionsBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    public final Button actionButton;
    public final TextView footer;
    public final TextView subtitle;
    public final TextView title;
    public CharityDetailsOffer mVoucher;

    /**
     * The constructor takes the views in title, button, subtitle, footer order, which differs from
     * the field order, so callers must match it.
     */
    public VoucherActionsBinding(Object _bindingComponent, View _root
        , TextView title
        , Button actionButton
        , TextView subtitle
        , TextView footer
    ) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.footer = footer;
        this.subtitle = subtitle;
        this.title = title;
    }

    public abstract void setVoucher(CharityDetailsOffer voucher);

    public CharityDetailsOffer getVoucher() {
        return mVoucher;
    }

    public static VoucherActionsBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Inflates the charity details offer item layout with no binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_charity_details_offer, root,
                attachToRoot, null);
    }

}
