/*
 * Exposes the thirteen views of the add-card form and a DefaultDropinPaymentViewModel slot. The
 * views are the card number, CVC, expiry and holder-name inputs with their layouts, a card-type
 * icon, an image, the add button, a container and the save-card checkbox. inflate is the entry
 * point: it loads the add-card layout through data binding and returns it typed as this class.
 * Storing the model through setViewModel is left to the concrete subclass.
 */
package app.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import be.dralera.feature.payment.R;
import payment.dropin2.DefaultDropinPaymentViewModel;

/**
 * Base of AddNewCardFormBinding: the views it binds and the variables it holds.
 */
public abstract class CardPickerBinding extends ViewDataBinding {
    public final TextInputLayout cardNumberLayout;

    public final TextInputEditText cardNumberInput;

    public final ImageView cardTypeIcon;

    public final Button addCardButton;

    public final TextInputLayout cvcLayout;

    public final TextInputEditText cvcInput;

    public final ImageView imageView;

    public final TextInputLayout expiryDateLayout;

    public final TextInputEditText expiryDateInput;

    public final TextInputLayout cardHolderNameLayout;

    public final TextInputEditText cardHolderNameInput;

    public final ConstraintLayout constraintLayout;

    public final CheckBox saveCardCheckBox;

    /**
     * The field is public and not final, so callers can read or replace the model directly without
     * calling setViewModel.
     */
    public DefaultDropinPaymentViewModel viewModel;

    protected CardPickerBinding(Object bindingComponent, View root, TextInputLayout cardNumberLayout, TextInputEditText cardNumberInput, ImageView cardTypeIcon, Button addCardButton, TextInputLayout cvcLayout, TextInputEditText cvcInput, ImageView imageView, TextInputLayout expiryDateLayout, TextInputEditText expiryDateInput, TextInputLayout cardHolderNameLayout, TextInputEditText cardHolderNameInput, ConstraintLayout constraintLayout, CheckBox saveCardCheckBox) {
        // 13 is the count of observable local field slots passed to ViewDataBinding for this
        // binding. It is not derived from the views listed above.
        super(bindingComponent, root, 13);
        this.cardNumberLayout = cardNumberLayout;
        this.cardNumberInput = cardNumberInput;
        this.cardTypeIcon = cardTypeIcon;
        this.addCardButton = addCardButton;
        this.cvcLayout = cvcLayout;
        this.cvcInput = cvcInput;
        this.imageView = imageView;
        this.expiryDateLayout = expiryDateLayout;
        this.expiryDateInput = expiryDateInput;
        this.cardHolderNameLayout = cardHolderNameLayout;
        this.cardHolderNameInput = cardHolderNameInput;
        this.constraintLayout = constraintLayout;
        this.saveCardCheckBox = saveCardCheckBox;
    }

    /**
     * Abstract, so the concrete binding decides how a new model is stored and which views it
     * refreshes.
     */
    public abstract void setViewModel(DefaultDropinPaymentViewModel viewModel);

    /**
     * Inflates the add-card sheet, whose mapper entry builds the concrete binding.
     */
    public static CardPickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the inflated view is not added to root and the caller must
        // attach it; root still provides its layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_new_payment_card_picker, root, attachToRoot, null);
    }
}
