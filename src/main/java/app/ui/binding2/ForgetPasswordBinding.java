/*
 * Abstract data-binding base for the forgot-password screen. It holds the screen's views as final
 * fields, in constructor order, and leaves binding of the ForgotPasswordViewModel to a subclass
 * through setViewModel.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import forgotpassword.ForgotPasswordViewModel;

/**
 * Base of ForgetPasswordBindingImpl: the views it binds and the variables it holds.
 */
public abstract class ForgetPasswordBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final TextInputLayout emailInputLayout;

    public final TextInputEditText emailInput;

    public final Button sendButton;

    public final TextView mboundView1;

    public final Toolbar toolbar;

    /**
     * Nothing here assigns it; it stays null until a subclass or caller does.
     */
    public ForgotPasswordViewModel mViewModel;

    protected ForgetPasswordBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, TextInputLayout emailInputLayout, TextInputEditText emailInput, Button sendButton, TextView mboundView1, Toolbar toolbar) {
        // Four observable-field slots are reserved, so any local field id a subclass registers
        // must be 0 to 3.
        super(bindingComponent, root, 4);
        this.rootLayout = rootLayout;
        this.emailInputLayout = emailInputLayout;
        this.emailInput = emailInput;
        this.sendButton = sendButton;
        this.mboundView1 = mboundView1;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(ForgotPasswordViewModel viewModel);
}
