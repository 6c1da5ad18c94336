package loginbinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Base of the content_login_v2 binding: the login and password fields of the login form, which the
 * login fragment includes.
 */
public abstract class LoginCoordinatorViewHolder extends ViewDataBinding {
    public final TextInputEditText loginInputTextField;
    public final TextInputEditText passwordInputTextField;

    protected LoginCoordinatorViewHolder(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextInputEditText loginInputTextField,
            TextInputEditText passwordInputTextField) {
        super(bindingComponent, root, localFieldCount);
        this.loginInputTextField = loginInputTextField;
        this.passwordInputTextField = passwordInputTextField;
    }
}
