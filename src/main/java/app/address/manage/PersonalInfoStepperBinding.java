/*
 * Declares the view holder for a transfer-old-card screen. It has eight view fields, set once by
 * the constructor, and a TransferOldCardViewModel that a subclass sets through setViewModel. The
 * constructor takes the views in a different order from the field declarations, and takes the
 * binding component last.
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

import app.transfer.oldcard.TransferOldCardViewModel;

public abstract class PersonalInfoStepperBinding extends ViewDataBinding {

    /**
     * Current view model; it stays null until the subclass's setViewModel stores one.
     */
    public TransferOldCardViewModel mViewModel;
    public final ScrollView scrollView;
    public final PersonalInfoStepperView stepper;
    public final TextView title;
    public final Toolbar toolbar;
    public final Button confirmButton;
    public final TextView skipButton;
    public final Button cancelButton;
    public final ConstraintLayout contentLayout;

    public PersonalInfoStepperBinding(View _root,
          Button confirmButton,
          Button cancelButton,
          ScrollView scrollView,
          TextView title,
          TextView skipButton,
          Toolbar toolbar,
          ConstraintLayout contentLayout,
          PersonalInfoStepperView stepper,
          Object _bindingComponent) {
        // The 0 means this binding registers no observed LiveData or observable fields.
        super(_bindingComponent, _root, 0);
        this.scrollView = scrollView;
        this.stepper = stepper;
        this.title = title;
        this.toolbar = toolbar;
        this.confirmButton = confirmButton;
        this.skipButton = skipButton;
        this.cancelButton = cancelButton;
        this.contentLayout = contentLayout;
    }

    public abstract void setViewModel(TransferOldCardViewModel ViewModel);
}
