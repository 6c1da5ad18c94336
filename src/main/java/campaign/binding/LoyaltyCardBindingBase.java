package campaign.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import campaign.StampTransferPresenter;

/**
 * Base of the stamp-transfer screen where the user types the loyalty card number to share stamps
 * with. It holds the close button, both included gift-sticker components and the card-number field.
 */
public abstract class LoyaltyCardBindingBase extends ViewDataBinding {
    public final ImageView closeButton;
    public final GiftStickersAmountBinding amountComponent;
    public final ShareDisclaimerBinding bottomComponent;
    public final TextInputEditText cardNumberInput;
    public final TextInputLayout cardNumberLayout;

    public StampTransferPresenter presenter;

    /**
     * 6 is the number of observed LiveData slots (0 to 5) that the subclass registers.
     */
    public LoyaltyCardBindingBase(Object bindingComponent, View root, ImageView closeButton,
            GiftStickersAmountBinding amountComponent, ShareDisclaimerBinding bottomComponent,
            TextInputEditText cardNumberInput, TextInputLayout cardNumberLayout) {
        super(bindingComponent, root, 6);
        this.closeButton = closeButton;
        this.amountComponent = amountComponent;
        this.bottomComponent = bottomComponent;
        this.cardNumberInput = cardNumberInput;
        this.cardNumberLayout = cardNumberLayout;
    }

    public abstract void setModel(StampTransferPresenter presenter);
}
