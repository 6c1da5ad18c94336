/*
 * Abstract binding for the SMS verification layout built on a NestedScrollView, with separate
 * resend and submit buttons, a content text, a question text and a toolbar. It holds the view
 * references as final fields set once in the constructor, plus three variables: the view model and
 * the two click listeners. The variables change only through the abstract setters, which the
 * implementation overrides to store the value, set a dirty bit and request a rebind. The 5 passed
 * to the parent reserves an observer slot for each LiveData the implementation watches.
 */
package app.smsverification.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.smsverification.SmsVerificationViewModel2;

public abstract class SmsVerificationBinding extends ViewDataBinding {
  public SmsVerificationBinding(Object _sydalioComponent, View _decorView,
      ConstraintLayout container, NestedScrollView scrollView, TextInputEditText codeInput,
      TextInputLayout codeLayout, Button resendButton, Button submitButton, TextView contentText,
      TextView questionText, Toolbar toolbar) {
    super(_sydalioComponent, _decorView, 5);
    this.container = container;
    this.scrollView = scrollView;
    this.codeInput = codeInput;
    this.codeLayout = codeLayout;
    this.resendButton = resendButton;
    this.submitButton = submitButton;
    this.contentText = contentText;
    this.questionText = questionText;
    this.toolbar = toolbar;
  }

  public abstract void setSubmitClickListener(View.OnClickListener submitClickListener);

  public abstract void setResendClickListener(View.OnClickListener resendClickListener);

  public abstract void setViewModel(SmsVerificationViewModel2 viewModel);

  /**
   * Read by the implementation's text watcher, focus action and executeBindings; while it is null,
   * every value derived from it falls back to null.
   */
  public SmsVerificationViewModel2 viewModel;

  public View.OnClickListener submitClickListener;

  public View.OnClickListener resendClickListener;

  public final ConstraintLayout container;

  public final NestedScrollView scrollView;

  public final TextInputEditText codeInput;

  public final TextInputLayout codeLayout;

  public final Button resendButton;

  public final Button submitButton;

  public final TextView contentText;

  public final TextView questionText;

  public final Toolbar toolbar;
}
