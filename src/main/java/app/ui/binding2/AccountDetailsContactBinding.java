package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import accountdetails.AccountDetailsViewModel;
import be.dralera.core.view.MaskedEditText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding of include_account_details_company: the company name and VAT number inputs with their
 * submit button. The concrete binding observes eight LiveData fields of the form model.
 */
public abstract class AccountDetailsContactBinding extends ViewDataBinding {
    public final TextInputLayout companyNameLayout;

    public final TextInputEditText companyNameEditText;

    public final Button submitButton;

    public final TextInputLayout vatNumberLayout;

    public final MaskedEditText vatNumberEditText;

    public AccountDetailsViewModel viewModel;

    protected AccountDetailsContactBinding(Object bindingComponent, View root, TextInputLayout companyNameLayout,
            TextInputEditText companyNameEditText, Button submitButton, TextInputLayout vatNumberLayout,
            MaskedEditText vatNumberEditText) {
        super(bindingComponent, root, 8);
        this.companyNameLayout = companyNameLayout;
        this.companyNameEditText = companyNameEditText;
        this.submitButton = submitButton;
        this.vatNumberLayout = vatNumberLayout;
        this.vatNumberEditText = vatNumberEditText;
    }

    /**
     * The account view model variable is accepted by the layout but bound to nothing.
     */
    public abstract void setAccountViewModel();

    public abstract void setViewModel(AccountDetailsViewModel viewModel);
}
