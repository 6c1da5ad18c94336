/*
 * Abstract binding for the choose-membership screen. It holds the content layout, scroll view,
 * stepper, body text, toolbar and three included card bindings, plus the ChooseMembershipViewModel
 * they share. The implementation hands that model to all three included bindings during its rebind
 * and routes their changes through local fields 0 to 2.
 */
package app.membership.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.ibiza.personal.info.container.ui.stepper.PersonalInfoStepperView;
import membership.choose2.ChooseMembershipViewModel;

public abstract class ChooseMembershipBindingBase extends ViewDataBinding {

    public final ConstraintLayout contentLayout;
    public final ChooseMembershipFreeBinding basicBinding;
    public final ChooseMembershipBasicCardBinding premiumBinding;
    public final ChooseMembershipBasicBinding personalBinding;
    public final ScrollView scrollView;
    public final PersonalInfoStepperView stepper;
    public final TextView bodyText;
    public final Toolbar toolbar;
    /**
     * Not final, because setViewModel writes it. The implementation reads it on its next executeBindings() pass.
     */
    public ChooseMembershipViewModel viewModel;

    public ChooseMembershipBindingBase(Object bindingComponent,
                                       View root,
                                       ChooseMembershipFreeBinding basicBinding,
                                       ChooseMembershipBasicCardBinding premiumBinding,
                                       ChooseMembershipBasicBinding personalBinding,
                                       ConstraintLayout contentLayout,
                                       ScrollView scrollView,
                                       PersonalInfoStepperView stepper,
                                       TextView bodyText,
                                       Toolbar toolbar) {
        // Three local fields, one for each included card binding.
        super(bindingComponent, root, 3);
        this.basicBinding = basicBinding;
        this.premiumBinding = premiumBinding;
        this.personalBinding = personalBinding;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.stepper = stepper;
        this.bodyText = bodyText;
        this.toolbar = toolbar;
    }

    /**
     * The implementation stores the model, marks it dirty and requests a rebind, then forwards it
     * to each included binding on the next pass.
     */
    public abstract void setViewModel(ChooseMembershipViewModel model);
}
