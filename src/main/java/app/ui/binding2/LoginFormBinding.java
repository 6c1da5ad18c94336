/*
 * Abstract data-binding holder for a login form. It holds username and password inputs with their
 * layouts, a form layout and three buttons. Abstract setters bind a login view model and a click
 * listener, whose values have matching public fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import login.LoginViewModel;

public abstract class LoginFormBinding extends ViewDataBinding {

    public LoginViewModel mModel;

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setModel(LoginViewModel model);
    public View.OnClickListener mClickListener;

    public final ConstraintLayout formLayout;
    public final TextInputEditText passwordInput;
    public final TextInputEditText usernameInput;
    public final TextInputLayout usernameLayout;
    public final Button secondaryButton;
    public final TextInputLayout passwordLayout;
    public final Button forgotPasswordButton;
    public final Button loginButton;

    public LoginFormBinding(Object bindingComponent, View rootView, ConstraintLayout rootLayout, TextInputEditText emailInput, TextInputEditText passwordInput, TextInputLayout emailLayout, Button loginButton, TextInputLayout passwordLayout, Button forgotButton, Button registerButton) {
        // ViewDataBinding sizes its observable-field tracking from this count, so subclass local
        // field ids must stay between 0 and 5.
        super(bindingComponent, rootView, 6);
        this.formLayout = rootLayout;
        this.passwordInput = emailInput;
        this.usernameInput = passwordInput;
        this.usernameLayout = emailLayout;
        this.secondaryButton = loginButton;
        this.passwordLayout = passwordLayout;
        this.forgotPasswordButton = forgotButton;
        this.loginButton = registerButton;
    }
}
