/*
 * Holds the activation steps screen's views for its concrete binding: a button, three included
 * DialogTextBinding step blocks and a toolbar, along with the view model that setViewModel is
 * given. The constructor registers zero observable fields with ViewDataBinding, so changes inside
 * the view model do not trigger a rebind on their own.
 */
package app.databinding.dialog;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.telvivia.activation.TelviviaActivationViewModel;

/**
 * Base of TelviviaActivationStepsBinding: the views it binds and the variables it holds.
 */
public abstract class ContentSelviVikBaseBinding extends ViewDataBinding {
    public final Button banner;

    /**
     * Each included step is a nested binding of its own layout, so its views are reached through
     * that binding rather than through fields here.
     */
    public final DialogTextBinding includeStepOne;

    public final DialogTextBinding includeStepTwo;

    public final DialogTextBinding includeStepThree;

    public final Toolbar toolbar;

    /** The view model set through setViewModel. */
    public TelviviaActivationViewModel viewModel;

    protected ContentSelviVikBaseBinding(Object bindingComponent, View root, Button banner, DialogTextBinding includeStepOne, DialogTextBinding includeStepTwo, DialogTextBinding includeStepThree, Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.banner = banner;
        this.includeStepOne = includeStepOne;
        this.includeStepTwo = includeStepTwo;
        this.includeStepThree = includeStepThree;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(TelviviaActivationViewModel viewModel);
}
