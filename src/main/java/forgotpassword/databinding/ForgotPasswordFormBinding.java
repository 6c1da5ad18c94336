/*
 * Declares the form binding for the forgot-password screen. It holds the submit button, the root
 * ConstraintLayout, the email edit text and its TextInputLayout, plus the current view model, and
 * leaves setViewModel to subclasses.
 */
package forgotpassword.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import forgotpassword.ui.ForgotPasswordViewModel;

public abstract class ForgotPasswordFormBinding extends ViewDataBinding {

	public final Button button;

	public final ConstraintLayout constraintLayout;

	public final TextInputEditText textInputEditText;

	public final TextInputLayout textInputLayout;

	public ForgotPasswordViewModel mViewModel;

	public abstract void setViewModel(
			ForgotPasswordViewModel forgotPasswordViewModel);

	public ForgotPasswordFormBinding(View view, Button button,
			ConstraintLayout constraintLayout,
			TextInputEditText textInputEditText, TextInputLayout textInputLayout,
			Object bindingComponent) {
		// 3 observed local fields: the email value, loading and error-key LiveData that the
		// subclass registers as ids 0 to 2.
		super(bindingComponent, view, 3);
		this.button = button;
		this.constraintLayout = constraintLayout;
		this.textInputEditText = textInputEditText;
		this.textInputLayout = textInputLayout;
	}

}
