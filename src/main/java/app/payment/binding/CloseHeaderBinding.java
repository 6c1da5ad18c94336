/*
 * Abstract binding for a header row with an icon and a label, carrying the PaymentPickerHeaderRow
 * to show; the zero passed to ViewDataBinding means it registers no observable slots.
 */
package app.payment.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.payment.rows.PaymentPickerHeaderRow;

public abstract class CloseHeaderBinding extends ViewDataBinding {

    public final ImageView icon;

    public final TextView label;

    public PaymentPickerHeaderRow item;

    public CloseHeaderBinding(View root, ImageView icon, TextView label, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.label = label;
    }

}
