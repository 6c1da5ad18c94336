/*
 * Declares the child views and the view-model slot for a congratulations screen, and leaves the
 * binding logic to a subclass. The constructor passes the binding component, root view and one
 * observed local field to the base class, then stores the five child views. setViewModel is
 * abstract.
 */
package app.address.manage;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.ibiza.personal.info.container.ui.stepper.PersonalInfoStepperView;
import app.congratulations.CongratulationsViewModel;

public abstract class CongratulationsBinding extends ViewDataBinding {
    public final Button actionButton;
    public final ConstraintLayout contentLayout;
    public final ScrollView scrollView;
    public final PersonalInfoStepperView stepper;
    public final TextView titleView;

    /**
     * Null until assigned; CongratulationsBindingImpl reads it on every bind and on every click.
     */
    public CongratulationsViewModel viewModel;

    public CongratulationsBinding(Object obj, View view, ScrollView scrollView2, TextView textView, Button button, ConstraintLayout constraintLayout, PersonalInfoStepperView personalInfoStepperView) {
        super(obj, view, 1);
        this.scrollView = scrollView2;
        this.titleView = textView;
        this.actionButton = button;
        this.contentLayout = constraintLayout;
        this.stepper = personalInfoStepperView;
    }

    public abstract void setViewModel(CongratulationsViewModel viewModel2);
}
