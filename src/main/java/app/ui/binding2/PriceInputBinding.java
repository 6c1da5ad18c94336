/*
 * Abstract data-binding holder for a single text input and its layout. Abstract setters bind it to
 * a price interaction holder and a loyalty card request view model.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.loyalty.request.RequestLoyaltyCardViewModel;
import app.state3.UiInteractionHolder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PriceInputBinding extends ViewDataBinding {

    public abstract void setPriceState(UiInteractionHolder priceState);

    public abstract void setFormState(RequestLoyaltyCardViewModel formState);

    public final TextInputEditText inputField;
    public final TextInputLayout inputLayout;
    public RequestLoyaltyCardViewModel mFormState;

    public PriceInputBinding(Object bindingComponent, View rootView, TextInputEditText inputField, TextInputLayout inputLayout) {
        // Reserves four observable-field slots, so subclass local field ids run from 0 to 3.
        super(bindingComponent, rootView, 4);
        this.inputField = inputField;
        this.inputLayout = inputLayout;
    }
}
