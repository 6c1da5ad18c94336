/*
 * Abstract binding base for a row bound to a PaymentSummaryItem. The row holds an image, a title
 * and a value in a LinearLayout, and the item and a click listener are public fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import be.dralera.core.model.dto.cart.PaymentSummaryItem;

public abstract class ItemPaymentSummaryFeeBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final LinearLayout linearLayout;
    public final TextView titleText;
    public final TextView valueText;

    public PaymentSummaryItem summaryItem;

    public android.view.View.OnClickListener clickListener;

    /**
     * The root view comes first and the binding component last; no setters are declared for
     * summaryItem or clickListener.
     */
    public ItemPaymentSummaryFeeBinding(View view, ImageView imageView, LinearLayout linearLayout, TextView textView, TextView textView2, Object obj) {
        super(obj, view, 0);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.titleText = textView;
        this.valueText = textView2;
    }
}
