/*
 * Abstract base for a voucher discount row. It holds the label, container, action button, amount
 * and description views and the VoucherDetailsDto, and leaves setDetails to a concrete subclass.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.charity2.VoucherDetailsDto;

public abstract class VoucherDiscountBinding extends ViewDataBinding {

    public final FrameLayout container;
    public final Button actionButton;
    public final TextView amountText;
    public final TextView descriptionText;
    public final TextView label;
    public VoucherDetailsDto mDetails;

    /**
     * The label comes first in the constructor, ahead of the container, and no observable slots
     * are reserved.
     */
    public VoucherDiscountBinding(Object _bindingComponent, View _root
        , TextView label
        , FrameLayout container
        , Button actionButton
        , TextView amountText
        , TextView descriptionText
    ) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.actionButton = actionButton;
        this.amountText = amountText;
        this.descriptionText = descriptionText;
        this.label = label;
    }

    public abstract void setDetails(VoucherDetailsDto details);

}
