package campaign.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import campaign.details.EmailShareViewModel;

/**
 * Base for the e-mail share layout. It exposes the header logo, both gift-sticker includes and the
 * e-mail input with its layout. Subclasses decide how setModel schedules a rebind.
 */
public abstract class VelsaRioShareBindingBase extends ViewDataBinding {
    public EmailShareViewModel model;
    public final ImageView velsaRioShareHeaderComponentLogo;
    public final GiftStickersAmountBinding giftStickersAmountComponent;
    public final ShareDisclaimerBinding giftStickersBottomComponent;
    public final TextInputEditText velsaRioShareEmailAddress;
    public final TextInputLayout velsaRioShareEmailAddressLayout;

    public VelsaRioShareBindingBase(Object bindingComponent, View view, ImageView headerLogo, GiftStickersAmountBinding amountComponent, ShareDisclaimerBinding bottomComponent, TextInputEditText emailAddress, TextInputLayout emailAddressLayout) {
        super(bindingComponent, view, 5);
        this.velsaRioShareHeaderComponentLogo = headerLogo;
        this.giftStickersAmountComponent = amountComponent;
        this.giftStickersBottomComponent = bottomComponent;
        this.velsaRioShareEmailAddress = emailAddress;
        this.velsaRioShareEmailAddressLayout = emailAddressLayout;
    }

    public abstract void setModel(EmailShareViewModel viewModel);
}
