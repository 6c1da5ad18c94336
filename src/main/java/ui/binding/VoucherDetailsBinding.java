/*
 * Abstract base for a voucher details layout. It holds the apply button, the container, the
 * amount, description, expiry, title and status texts, and an icon. It also holds two model
 * fields, an OfferDataDto and an OffersSectionViewHolder, which have no setters here.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.charity2.OfferDataDto;
import app.offers.OffersSectionViewHolder;

public abstract class VoucherDetailsBinding extends ViewDataBinding {

    public final Button applyButton;
    public final FrameLayout container;
    public final TextView amountText;
    public final TextView descriptionText;
    public final TextView expiryText;
    public final TextView titleText;
    public final TextView statusText;
    public final ImageView icon;
    public OfferDataDto mVoucherModel;
    public OffersSectionViewHolder mActionModel;

    /**
     * Views must be passed in this order, which differs from the field order. No observable field
     * slots are reserved.
     */
    public VoucherDetailsBinding(Object _bindingComponent, View _root
        , Button applyButton
        , TextView amountText
        , TextView descriptionText
        , TextView expiryText
        , TextView titleText
        , ImageView icon
        , TextView statusText
        , FrameLayout container
    ) {
        super(_bindingComponent, _root, 0);
        this.applyButton = applyButton;
        this.amountText = amountText;
        this.descriptionText = descriptionText;
        this.expiryText = expiryText;
        this.titleText = titleText;
        this.icon = icon;
        this.statusText = statusText;
        this.container = container;
    }

}
