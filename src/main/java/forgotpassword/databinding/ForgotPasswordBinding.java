/*
 * Declares the binding for the forgot-password screen. It holds the toolbar, the root
 * ConstraintLayout and the nested form binding, and stores the screen's view model, leaving
 * setViewModel for subclasses to implement.
 */
package forgotpassword.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import forgotpassword.ui.ForgotPasswordViewModel;

public abstract class ForgotPasswordBinding extends ViewDataBinding {

    public final ForgotPasswordFormBinding includedFormBinding;

    public final ConstraintLayout constraintLayout;

    public final Toolbar toolbar;

    public ForgotPasswordViewModel mViewModel;

    public abstract void setViewModel(ForgotPasswordViewModel forgotPasswordViewModel);

    public ForgotPasswordViewModel getViewModel() {
        return mViewModel;
    }

    public ForgotPasswordBinding(Object bindingComponent, View view, ForgotPasswordFormBinding forgotPasswordFormBinding, ConstraintLayout constraintLayout, Toolbar toolbar) {
        // The 1 is the count of observed local fields; the nested form binding is that single
        // field, watched as id 0 by the subclass.
        super(bindingComponent, view, 1);
        this.includedFormBinding = forgotPasswordFormBinding;
        this.constraintLayout = constraintLayout;
        this.toolbar = toolbar;
    }

}
