/*
 * Declares the binding for the fragment_choose_card layout: a concrete subclass receives its ten
 * views once, through the constructor, and exposes them as final fields. The choose-card view
 * model arrives later through the abstract setter. The static inflate method builds that layout
 * and returns its binding, which is how callers get an instance.
 */
package app.address.manage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.ibiza.personal.info.container.ui.stepper.PersonalInfoStepperView;

import be.dralera.feature.ibiza.personal.info.R;
import choosecard.ChooseCardViewModel;

/**
 * Ten view references fixed at construction plus one variable, containerViewModel, holding a
 * ChooseCardViewModel written through setContainerViewModel.
 */
public abstract class ContainerButtonsBinding extends ViewDataBinding {
    public final ScrollView containerScrollView;
    public final TextView containerTitle;
    public final Button containerPrimaryButton;
    public final TextView containerDescription;
    public final Button containerSecondaryButton;
    public final ConstraintLayout containerLayout;
    public final PersonalInfoStepperView containerStepper;
    public final TextView containerHeading;
    public final Toolbar toolbar;
    public final View containerDivider;

    public ChooseCardViewModel containerViewModel;

    /**
     * Three TextView arguments and two Button arguments share types, so their order must match the
     * caller's or views are silently crossed. containerDivider is typed as a plain View and accepts
     * any view.
     */
    public ContainerButtonsBinding(Object _bindingComponent, View _root,
            ScrollView containerScrollView, TextView containerTitle, Button containerPrimaryButton,
            TextView containerDescription, Button containerSecondaryButton, ConstraintLayout containerLayout,
            PersonalInfoStepperView containerStepper, TextView containerHeading, Toolbar toolbar, View containerDivider) {
        // The third argument is the number of observable local fields the superclass tracks, so a
        // subclass can register up to six observed values, in slots 0 through 5.
        super(_bindingComponent, _root, 6);
        this.containerScrollView = containerScrollView;
        this.containerTitle = containerTitle;
        this.containerPrimaryButton = containerPrimaryButton;
        this.containerDescription = containerDescription;
        this.containerSecondaryButton = containerSecondaryButton;
        this.containerLayout = containerLayout;
        this.containerStepper = containerStepper;
        this.containerHeading = containerHeading;
        this.toolbar = toolbar;
        this.containerDivider = containerDivider;
    }

    /**
     * Abstract, so each concrete binding decides how a new model reaches the views; the public
     * containerViewModel field stays null until something assigns it.
     */
    public abstract void setContainerViewModel(
            ChooseCardViewModel containerViewModel);

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters for the inflated view.
     */
    public static ContainerButtonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_card, root, attachToRoot, null);
    }
}
