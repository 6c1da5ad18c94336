/*
 * Abstract binding exposing a price TextView and a GiveAwayPaymentInfo item; its constructor takes
 * the binding component as the last argument, after the views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cart.rows.GiveAwayPaymentInfo;

public abstract class ItemGiveAwayPaymentInfoBinding extends ViewDataBinding {
    public final TextView priceView;

    public GiveAwayPaymentInfo item;

    public ItemGiveAwayPaymentInfoBinding(View _root, TextView priceView, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.priceView = priceView;
    }

    public abstract void setItem(GiveAwayPaymentInfo item);
}
