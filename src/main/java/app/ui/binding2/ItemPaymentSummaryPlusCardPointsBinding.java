/*
 * Base binding for a payment summary row with card points. It keeps the icon, container and label
 * views passed to its constructor and exposes the summary item and click listener as variables for
 * a subclass to bind.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import be.dralera.core.model.dto.cart.PaymentSummaryItem;

public abstract class ItemPaymentSummaryPlusCardPointsBinding extends ViewDataBinding {
    public PaymentSummaryItem summary;
    public View.OnClickListener clickListener;
    public final LinearLayout container;
    public final ImageView icon;
    public final TextView label;

    public ItemPaymentSummaryPlusCardPointsBinding(View view, ImageView imageView, LinearLayout linearLayout, TextView textView, Object obj) {
        // Reserves no observable local fields; the last constructor argument is passed on as the
        // binding component.
        super(obj, view, 0);
        this.icon = imageView;
        this.container = linearLayout;
        this.label = textView;
    }
}
