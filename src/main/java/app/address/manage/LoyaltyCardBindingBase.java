/*
 * Holds the views of the loyalty card entry screen and the TransferPointsViewModel they are bound
 * to, as a base for bindings that wire the card number field and submit button. The constructor
 * only stores views that the subclass has already resolved from the layout and reserves four
 * observed slots with the data binding framework. The view model arrives later through
 * setViewModel, whose subclass implementation schedules the rebind.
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

import app.loyalty.transfer.TransferPointsViewModel;

public abstract class LoyaltyCardBindingBase extends ViewDataBinding {
    /**
     * Null until setViewModel runs; bindings read it at rebind and click time and skip their work
     * while it is null.
     */
    public TransferPointsViewModel viewModel;
    public final TextInputLayout cardNumberLayout;
    public final CardNumberEditText cardNumberEdit;
    public final ScrollView scrollView;
    public final Button submitButton;
    public final TextView titleView;
    public final ConstraintLayout contentLayout;
    public final PersonalInfoStepperView stepperView;
    public final Toolbar toolbar;
    /** The description under the title; the subclass fills it from its id slot. */
    public TextView descriptionView;

    public LoyaltyCardBindingBase(
            View root,
            Button submitButton,
            ScrollView scrollView,
            TextView titleView,
            Toolbar toolbar,
            ConstraintLayout contentLayout,
            CardNumberEditText cardNumberEdit,
            PersonalInfoStepperView stepperView,
            TextInputLayout cardNumberLayout,
            Object obj
    ) {
        // The third argument is the number of observable slots this binding tracks;
        // OldLoyaltyCardBinding registers LiveData into slots 0 through 3, so the count must stay
        // at least 4.
        super(obj, root, 4);
        this.cardNumberLayout = cardNumberLayout;
        this.cardNumberEdit = cardNumberEdit;
        this.scrollView = scrollView;
        this.submitButton = submitButton;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.stepperView = stepperView;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind rather than updating
     * views directly.
     */
    public abstract void setViewModel(final TransferPointsViewModel view);
}
