/*
 * Declares the child views and the view-model slot for a card-number entry screen, and leaves the
 * binding of values to a concrete subclass. The constructor hands the binding component, root view
 * and a count of four observed local fields to the data binding base class, then stores each child
 * view. setViewModel is left abstract for the subclass to implement.
 */
package app.address.manage;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import be.dralera.core.view.CardNumberEditText;
import be.dralera.feature.ibiza.personal.info.container.ui.stepper.PersonalInfoStepperView;

import com.google.android.material.textfield.TextInputLayout;

import app.loyalty.transfer.LoyaltyCardLinkViewModel;

public abstract class CardNumberBinding extends ViewDataBinding {
    public final CardNumberEditText cardNumberInput;
    public final TextInputLayout cardNumberLayout;
    public final Button nextButton;
    public final ConstraintLayout rootLayout;
    public final ScrollView scrollView;
    public final PersonalInfoStepperView stepper;
    public final TextView titleView;
    public final Toolbar toolbar;

    /**
     * Not final, unlike the view fields, so an implementation of setViewModel can replace it; it
     * is null until something assigns it.
     */
    public LoyaltyCardLinkViewModel viewModel;

    public CardNumberBinding(View view, Button button, ScrollView scrollView2, TextView textView, Toolbar toolbar2, ConstraintLayout constraintLayout, CardNumberEditText cardNumberEditText, PersonalInfoStepperView personalInfoStepperView, TextInputLayout textInputLayout, Object obj) {
        // The trailing constructor argument is the binding component, and 4 is the number of local
        // observable slots the base class allocates for change tracking.
        super(obj, view, 4);
        this.cardNumberLayout = textInputLayout;
        this.cardNumberInput = cardNumberEditText;
        this.scrollView = scrollView2;
        this.rootLayout = constraintLayout;
        this.nextButton = button;
        this.stepper = personalInfoStepperView;
        this.titleView = textView;
        this.toolbar = toolbar2;
    }

    public abstract void setViewModel(LoyaltyCardLinkViewModel loyaltyCardLinkViewModel);
}
