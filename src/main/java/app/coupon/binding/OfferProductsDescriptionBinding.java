package app.coupon.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.receipts.cell.ReceiptLabelBinding;
import be.dralera.feature.digital.receipts.R;

/**
 * Base of the item_header_digital_receipts binding under the name its callers use. It adds nothing
 * to ReceiptLabelBinding; ReceiptLabelBindingImpl extends it, so the views and variables stay where
 * ReceiptLabelBinding declares them.
 */
public abstract class OfferProductsDescriptionBinding extends ReceiptLabelBinding {
    protected OfferProductsDescriptionBinding(
            Object _bindingComponent,
            View _root,
            ConstraintLayout root,
            TextView label) {
        super(_bindingComponent, _root, root, label);
    }

    public static OfferProductsDescriptionBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_header_digital_receipts,
                root, attachToRoot, null);
    }
}
