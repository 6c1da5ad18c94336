/*
 * Gives each form view a change-password name by passing the views up to TextInputFormBinding and
 * keeping the same instances in its own final fields, so both name sets refer to the same objects.
 * scrollView and toolbar are only handed up and get no field here.
 */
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
 * Base of ChangePasswordBinding: the change-password names of the views that TextInputFormBinding
 * holds under its generic names (ResetPasswordFragment reads the binding as TextInputFormBinding).
 */
public abstract class ChangePasswordBindingBase extends TextInputFormBinding {
    public final TextInputEditText confirmPasswordInput;

    public final TextInputLayout confirmPasswordLayout;

    public final TextInputEditText newPasswordInput;

    public final TextInputLayout newPasswordLayout;

    public final RecyclerView rulesList;

    public final Button submitButton;

    public final ConstraintLayout formContainer;

    /**
     * An included binding, not a View; it is passed up like the views.
     */
    public final ErrorScreenBinding formError;

    protected ChangePasswordBindingBase(Object bindingComponent, View root, TextInputEditText confirmPasswordInput, TextInputLayout confirmPasswordLayout, TextInputEditText newPasswordInput, TextInputLayout newPasswordLayout, RecyclerView rulesList, Button submitButton, ConstraintLayout formContainer, ErrorScreenBinding formError, NestedScrollView scrollView, Toolbar toolbar) {
        // Arguments go up in the order this constructor takes them; swapping two of the same type
        // would mislabel views under one set of names only.
        super(bindingComponent, root, confirmPasswordInput, confirmPasswordLayout, newPasswordInput,
                newPasswordLayout, rulesList, submitButton, formContainer, formError, scrollView, toolbar);
        // Set only after super returns, so any code the superclass constructor runs sees these
        // final fields as null.
        this.confirmPasswordInput = confirmPasswordInput;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.newPasswordInput = newPasswordInput;
        this.newPasswordLayout = newPasswordLayout;
        this.rulesList = rulesList;
        this.submitButton = submitButton;
        this.formContainer = formContainer;
        this.formError = formError;
    }
}
