/*
 * Abstract binding for a card input block: an icon, a title, and a TextInputEditText inside a
 * TextInputLayout with helper and counter texts, driven by a DropinPaymentViewModel. Besides the
 * view model it holds input text, validity, an error message and its visibility, a label and a
 * MutableLiveData of text, each with an abstract setter that a subclass implements.
 * PaymentSectionBinding holds two of these as included sections.
 */
package app.payment.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import payment.dropin2.DropinPaymentViewModel;

public abstract class PaymentCardBinding extends ViewDataBinding {

    public final ImageView icon;

    public final TextView title;

    public final LinearLayout inputContainer;

    public final TextInputEditText input;

    public final TextInputLayout inputLayout;

    public final TextView helperText;

    public final TextView counterText;

    public DropinPaymentViewModel viewModel;

    public PaymentCardBinding(Object component, View parent, ImageView icon, TextView title, LinearLayout inputContainer, TextInputEditText input,
            TextInputLayout inputLayout, TextView helperText, TextView counterText) {
        // Reserves two local field slots for the observables a subclass registers.
        super(component, parent, 2);
        this.icon = icon;
        this.title = title;
        this.inputContainer = inputContainer;
        this.input = input;
        this.inputLayout = inputLayout;
        this.helperText = helperText;
        this.counterText = counterText;
    }

    public abstract void setViewModel(DropinPaymentViewModel viewModel);

    /**
     * These fields are public but meant to change through the setters below; writing one directly
     * bypasses whatever the subclass's setter does.
     */
    public String inputText;
    public Boolean inputValid;
    public String errorMessage;
    public Boolean errorVisible;
    public String label;
    public MutableLiveData<String> textLiveData;

    public abstract void setInputText(String inputText);

    public abstract void setErrorMessage(String errorMessage);

    public abstract void setLabel(String label);

    public abstract void setTextLiveData(MutableLiveData<String> textLiveData);

    public abstract void setErrorVisible(Boolean errorVisible);

    public abstract void setInputValid(Boolean inputValid);
}
