/*
 * Abstract binding base for a password form. It holds three text inputs, each with its input
 * layout, alongside a toolbar, scroll view, list, submit button and root layout. Subclasses
 * implement setViewModel for the ChangePasswordViewModel.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import changepassword.ChangePasswordViewModel;

public abstract class ToolbarFormBinding extends ViewDataBinding{

    public final Button submitButton;
    @Nullable
    public ChangePasswordViewModel viewModel;
    public final ConstraintLayout rootLayout;
    public final RecyclerView list;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;
    public final TextInputEditText currentPasswordInput;
    public final TextInputLayout currentPasswordLayout;
    public final TextInputEditText newPasswordInput;
    public final TextInputLayout newPasswordLayout;
    public final TextInputEditText confirmPasswordInput;
    public final TextInputLayout confirmPasswordLayout;

    public ToolbarFormBinding(Object component, View rootView, TextInputEditText currentPassword, TextInputLayout currentPasswordLayout,
                        TextInputEditText newPassword, TextInputLayout newPasswordLayout, TextInputEditText confirmPassword,
                        TextInputLayout confirmPasswordLayout, RecyclerView list, Button submitButton, ConstraintLayout rootLayout,
                        NestedScrollView scrollView, Toolbar toolbar) {
        // 6 is the number of observable slots the superclass reserves for subclasses to register
        // data in.
        super(component, rootView, 6);
        // Arguments are not in field order: the inputs come first and the toolbar last, so callers
        // must follow this parameter order.
        this.currentPasswordInput = currentPassword;
        this.currentPasswordLayout = currentPasswordLayout;
        this.newPasswordInput = newPassword;
        this.newPasswordLayout = newPasswordLayout;
        this.confirmPasswordInput = confirmPassword;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.list = list;
        this.submitButton = submitButton;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    /**
     * Subclasses decide how the view model is stored and when the views rebind.
     */
    public abstract void setViewModel(@Nullable ChangePasswordViewModel changePasswordViewModel);

}
