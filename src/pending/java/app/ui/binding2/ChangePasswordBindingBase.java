package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ErrorScreenBinding;
import app.resetpassword.ui.ResetPasswordViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base of ChangePasswordBinding: the views it binds and the variables it holds.
 */
public abstract class ChangePasswordBindingBase extends ViewDataBinding {
    public final TextInputEditText confirmPasswordInput;

    public final TextInputLayout confirmPasswordLayout;

    public final TextInputEditText newPasswordInput;

    public final TextInputLayout newPasswordLayout;

    public final RecyclerView rulesList;

    public final Button submitButton;

    public final ConstraintLayout formContainer;

    public final ErrorScreenBinding formError;

    public final NestedScrollView scrollView;

    public final Toolbar toolbar;

    public ResetPasswordViewModel formModel;

    protected ChangePasswordBindingBase(Object bindingComponent, View root, TextInputEditText confirmPasswordInput, TextInputLayout confirmPasswordLayout, TextInputEditText newPasswordInput, TextInputLayout newPasswordLayout, RecyclerView rulesList, Button submitButton, ConstraintLayout formContainer, ErrorScreenBinding formError, NestedScrollView scrollView, Toolbar toolbar) {
        super(bindingComponent, root, 8);
        this.confirmPasswordInput = confirmPasswordInput;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.newPasswordInput = newPasswordInput;
        this.newPasswordLayout = newPasswordLayout;
        this.rulesList = rulesList;
        this.submitButton = submitButton;
        this.formContainer = formContainer;
        this.formError = formError;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    public abstract void setFormModel(ResetPasswordViewModel formModel);
}
