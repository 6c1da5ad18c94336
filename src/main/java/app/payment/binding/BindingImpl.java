/*
 * Holds the five views of the terms acceptance layout (the error label, accept button, terms
 * checkbox and the two link labels) plus a DropinPaymentViewModel slot. A concrete subclass
 * supplies the views and implements setViewModel.
 */
package app.payment.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import payment.dropin2.DropinPaymentViewModel;

/**
 * Base of TermsAndConditionsBinding: the views it binds and the variables it holds.
 */
public abstract class BindingImpl extends ViewDataBinding {
    public final TextView errorLabel;

    public final Button acceptButton;

    public final CheckBox termsCheckBox;

    public final TextView termsAndConditionsLabel;

    public final TextView privacyLabel;

    protected BindingImpl(Object bindingComponent, View root, TextView errorLabel, Button acceptButton, CheckBox termsCheckBox, TextView termsAndConditionsLabel, TextView privacyLabel) {
        // The third argument is the number of observable local field slots reserved for this
        // binding: 5 here.
        super(bindingComponent, root, 5);
        this.errorLabel = errorLabel;
        this.acceptButton = acceptButton;
        this.termsCheckBox = termsCheckBox;
        this.termsAndConditionsLabel = termsAndConditionsLabel;
        this.privacyLabel = privacyLabel;
    }

    /**
     * The constructor does not set it, so it stays null until a subclass assigns it.
     */
    protected DropinPaymentViewModel viewModel;

    public abstract void setViewModel(DropinPaymentViewModel viewModel);
}
