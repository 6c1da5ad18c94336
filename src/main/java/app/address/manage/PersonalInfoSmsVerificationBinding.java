/*
 * Declares the view holder for an SMS code verification screen, with eleven view fields set once
 * in the constructor and three bindable variables: a SmsVerificationViewModel and next and back
 * click listeners. The setters are abstract, so a subclass stores the variables and decides how
 * they reach the views.
 */
package app.address.manage;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.ibiza.personal.info.container.ui.stepper.PersonalInfoStepperView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import smsverification.SmsVerificationViewModel;

public abstract class PersonalInfoSmsVerificationBinding extends ViewDataBinding {

    /**
     * Current view model, stored by the subclass's setViewModel and returned by getViewModel; it
     * stays null until set.
     */
    public SmsVerificationViewModel mViewModel;
    public View.OnClickListener mNextListener;
    public View.OnClickListener mBackListener;
    public final ScrollView scrollView;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final AppCompatTextView codeHintText;
    public final Button nextButton;
    public final PersonalInfoStepperView stepper;
    public final TextView errorText;
    public final Toolbar toolbar;
    public final TextInputLayout codeInputLayout;
    public final TextInputEditText codeInput;

    public PersonalInfoSmsVerificationBinding(Object _bindingComponent, View _root, ScrollView scrollView, ConstraintLayout contentLayout, TextView titleText, TextView subtitleText, AppCompatTextView codeHintText, Button nextButton, PersonalInfoStepperView stepper, TextView errorText, Toolbar toolbar, TextInputLayout codeInputLayout, TextInputEditText codeInput) {
        // The 5 is the number of observed fields, by local id, that this binding can register with
        // ViewDataBinding.
        super(_bindingComponent, _root, 5);
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.codeHintText = codeHintText;
        this.nextButton = nextButton;
        this.stepper = stepper;
        this.errorText = errorText;
        this.toolbar = toolbar;
        this.codeInputLayout = codeInputLayout;
        this.codeInput = codeInput;
    }

    public abstract void setNextListener(View.OnClickListener NextListener);

    public abstract void setBackListener(View.OnClickListener BackListener);

    public abstract void setViewModel(SmsVerificationViewModel ViewModel);

    public SmsVerificationViewModel getViewModel() {
        return mViewModel;
    }
}
