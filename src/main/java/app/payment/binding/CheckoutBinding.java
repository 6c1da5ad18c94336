/*
 * Holds the views of a checkout layout (two buttons, a RecyclerView, a title, a subtitle and a
 * FrameLayout container) as final fields, plus a PaymentViewModel field. Subclasses supply the
 * ViewDataBinding methods that write values into these views.
 */
package app.payment.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import payment.dropin2.PaymentViewModel;

public abstract class CheckoutBinding extends ViewDataBinding {

    public final Button primaryButton;

    public final Button secondaryButton;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final FrameLayout container;

    /**
     * Unlike the view fields this one is not final, and there is no setter here, so assigning it
     * directly does not request a rebind.
     */
    public PaymentViewModel viewModel;

    public CheckoutBinding(Object _bindingComponent, View _root, Button primaryButton, Button secondaryButton, RecyclerView recyclerView,
            TextView titleText, TextView subtitleText, FrameLayout container) {
        // The 2 is the local field count given to ViewDataBinding, which is how many observable
        // slots a subclass can register.
        super(_bindingComponent, _root, 2);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
    }

}
