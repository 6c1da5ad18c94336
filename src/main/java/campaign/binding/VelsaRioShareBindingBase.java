/*
 * Keeps, as final fields, the header logo, two included component bindings, and an e-mail input
 * with its layout for the share layout, plus a model field that can be reassigned. The constructor
 * reserves 5 observed local fields in ViewDataBinding, and subclasses supply setModel().
 */
package campaign.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import campaign.details.CampaignDetailsViewModel;

public abstract class VelsaRioShareBindingBase extends ViewDataBinding {
    public CampaignDetailsViewModel model;
    public final ImageView logoView;
    public final GiftStickersAmountBinding amountBinding;
    public final ShareDisclaimerBinding bottomBinding;
    public final TextInputEditText emailField;
    public final TextInputLayout emailLayout;

    public VelsaRioShareBindingBase(Object bindingComponent, View view, ImageView headerLogo, GiftStickersAmountBinding amountComponent, ShareDisclaimerBinding bottomComponent, TextInputEditText emailAddress, TextInputLayout emailAddressLayout) {
        super(bindingComponent, view, 5);
        this.logoView = headerLogo;
        this.amountBinding = amountComponent;
        this.bottomBinding = bottomComponent;
        this.emailField = emailAddress;
        this.emailLayout = emailAddressLayout;
    }

    public abstract void setModel(CampaignDetailsViewModel viewModel);
}
