/*
 * Declares the binding for the physical card confirmation screen: seven views fixed as final
 * fields in the constructor and a CardSentViewModel variable set through an abstract setter. A
 * getter returns that variable as it currently stands. PhysicalCardConfirmationBindingImpl is the
 * concrete form.
 */
package app.address.manage;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.ibiza.personal.info.container.ui.stepper.PersonalInfoStepperView;

import loyaltycard.sent.CardSentViewModel;

public abstract class PhysicalCardConfirmationBinding extends ViewDataBinding {
    public final ScrollView scrollView;
    public final TextView confirmationTextBody;
    public final Button confirmationButton;
    public final ConstraintLayout confirmationContainer;
    public final PersonalInfoStepperView stepper;
    public final TextView physicalCardConfirmationTitle;
    public final Toolbar toolbar;

    public CardSentViewModel mPhysicalCardViewModel;

    /**
     * The two TextView parameters, confirmationTextBody and physicalCardConfirmationTitle, share a
     * type, so swapping them compiles and binds the wrong view.
     */
    public PhysicalCardConfirmationBinding(Object _bindingComponent, View _root,
                                           ScrollView scrollView, TextView confirmationTextBody, Button confirmationButton,
                                           ConstraintLayout confirmationContainer, PersonalInfoStepperView stepper,
                                           TextView physicalCardConfirmationTitle, Toolbar toolbar) {
        // One local field: PhysicalCardConfirmationBindingImpl uses slot 0 for the address text
        // LiveData.
        super(_bindingComponent, _root, 1);
        this.scrollView = scrollView;
        this.confirmationTextBody = confirmationTextBody;
        this.confirmationButton = confirmationButton;
        this.confirmationContainer = confirmationContainer;
        this.stepper = stepper;
        this.physicalCardConfirmationTitle = physicalCardConfirmationTitle;
        this.toolbar = toolbar;
    }

    public abstract void setPhysicalCardViewModel(
            CardSentViewModel physicalCardViewModel);

    /**
     * Returns null until a model has been assigned.
     */
    public CardSentViewModel getPhysicalCardViewModel() {
        return mPhysicalCardViewModel;
    }
}
