/*
 * Declares the loyalty card screen's binding: eight views fixed as final fields in the constructor
 * and a CardViewModel variable that subclasses set through setLoyaltyViewModel.
 * LoyaltyCardBindingImpl is the concrete form that fills these from the inflated layout.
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

import loyalty.card.CardViewModel;

public abstract class LoyaltyCardBinding extends ViewDataBinding {
    public final ScrollView scrollView;
    public final ConstraintLayout loyaltyCardContainer;
    public final TextView newLoyaltyCardDescription;
    public final Button linkCardBtn;
    public final Button buyBtn;
    public final PersonalInfoStepperView stepper;
    public final TextView title;
    public final Toolbar toolbar;

    public CardViewModel mLoyaltyViewModel;

    /**
     * Argument order differs from the other bindings here: the root comes first and the binding
     * component last. The two Buttons and the two TextViews share types, so swapped arguments
     * still compile.
     */
    public LoyaltyCardBinding(View _root, Button linkCardBtn, Button buyBtn, ScrollView scrollView,
                              TextView newLoyaltyCardDescription, TextView title, Toolbar toolbar,
                              ConstraintLayout loyaltyCardContainer, PersonalInfoStepperView stepper,
                              Object _bindingComponent) {
        // One local field: LoyaltyCardBindingImpl uses slot 0 for the button title LiveData.
        super(_bindingComponent, _root, 1);
        this.scrollView = scrollView;
        this.loyaltyCardContainer = loyaltyCardContainer;
        this.newLoyaltyCardDescription = newLoyaltyCardDescription;
        this.linkCardBtn = linkCardBtn;
        this.buyBtn = buyBtn;
        this.stepper = stepper;
        this.title = title;
        this.toolbar = toolbar;
    }

    public abstract void setLoyaltyViewModel(
            CardViewModel loyaltyViewModel);
}
