/*
 * Binding for a panel with two checkboxes, a confirm button, and title, subtitle, price and footer
 * text. It carries an AddressShortInfo, an observable Boolean flag and three listeners in public
 * fields, none with a setter declared here.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.address3.AddressShortInfo;
import app.callbacks.FieldErrorListener;
import app.callbacks.MessageListener;
import app.callbacks.ValueListener;

public abstract class OptionsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final CheckBox optionOne;

    @NonNull
    public final CheckBox optionTwo;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final LinearLayoutCompat buttonRow;

    @NonNull
    public final TextView footerText;

    public AddressShortInfo optionsState;

    /**
     * An ObservableField notifies its registered callbacks whenever set() changes the value.
     */
    public androidx.databinding.ObservableField<Boolean> enabledFlag;

    /**
     * The listener field names do not match their types: pickupMode holds a FieldErrorListener,
     * deliveryMode a MessageListener and shoppingMode a ValueListener. Go by the types.
     */
    public FieldErrorListener pickupMode;

    public MessageListener deliveryMode;

    public ValueListener shoppingMode;

    /**
     * optionOne and optionTwo are adjacent CheckBoxes, and four TextViews are split around
     * container, so argument position is the only check on which view lands where.
     */
    public OptionsBinding(Object _bindingComponent, View _root,
            AppCompatButton confirmButton, CheckBox optionOne, CheckBox optionTwo,
            TextView titleText, TextView subtitleText, ConstraintLayout container,
            TextView priceText, LinearLayoutCompat buttonRow, TextView footerText) {
        // One local field slot is reserved in the base class for observed values.
        super(_bindingComponent, _root, 1);
        this.confirmButton = confirmButton;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
        this.priceText = priceText;
        this.buttonRow = buttonRow;
        this.footerText = footerText;
    }
}
