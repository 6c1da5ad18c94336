package loginbinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Base of the content_login_v2 binding: the login and password fields and the submit button of the
 * login form, which the login fragment includes.
 */
public abstract class LoginCoordinatorViewHolder extends ViewDataBinding {
    public final TextInputEditText loginInputTextField;
    public final TextInputEditText passwordInputTextField;
    public final Button submitButton;

    protected LoginCoordinatorViewHolder(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextInputEditText loginInputTextField,
            TextInputEditText passwordInputTextField,
            Button submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.loginInputTextField = loginInputTextField;
        this.passwordInputTextField = passwordInputTextField;
        this.submitButton = submitButton;
    }
}
