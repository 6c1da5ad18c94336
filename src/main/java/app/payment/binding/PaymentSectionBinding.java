/*
 * Abstract binding for a payment section with an action button, a list, a divider, an error text
 * and two included PaymentCardBinding blocks. It is driven by a DropinPaymentViewModel that
 * PaymentScreenBindingImpl passes in through setViewModel, which subclasses implement.
 */
package app.payment.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import payment.dropin2.DropinPaymentViewModel;

public abstract class PaymentSectionBinding extends ViewDataBinding {

    public final Button actionButton;

    public final PaymentCardBinding firstSection;

    public final RecyclerView list;

    public final View divider;

    public final TextView errorText;

    public final PaymentCardBinding secondSection;

    public DropinPaymentViewModel viewModel;

    public PaymentSectionBinding(Object _bindingComponent, View _root, Button actionButton, PaymentCardBinding firstSection,
            RecyclerView list, View divider, TextView errorText, PaymentCardBinding secondSection) {
        // Twelve local field slots for the observables a subclass registers.
        super(_bindingComponent, _root, 12);
        this.actionButton = actionButton;
        this.firstSection = firstSection;
        this.list = list;
        this.divider = divider;
        this.errorText = errorText;
        this.secondSection = secondSection;
    }

    /** The section's list, under the name the payment screen uses. */
    public RecyclerView getRecyclerView() {
        return list;
    }

    public abstract void setViewModel(DropinPaymentViewModel viewModel);

}
