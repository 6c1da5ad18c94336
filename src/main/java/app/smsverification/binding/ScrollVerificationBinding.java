/*
 * Abstract binding for the scroll-based SMS code screen. It holds typed references to the layout's
 * views plus three bound variables: the view model and the submit and resend click listeners. The
 * views are final and assigned once from the constructor. The variables start null and change only
 * through the abstract setters, which the implementation overrides to store the value, mark a
 * dirty bit and request a rebind. The 5 passed to the parent reserves one observer slot for each
 * of the five LiveData sources the implementation watches.
 */
package app.smsverification.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.smsverification.SmsVerificationViewModel2;

public abstract class ScrollVerificationBinding extends ViewDataBinding {
  public ScrollVerificationBinding(Object _sydalioComponent, View _decorView,
      ScrollView scrollView, ConstraintLayout container, TextView explanationText,
      TextView errorText, AppCompatTextView resendText, Button submitButton, TextView titleText,
      Toolbar toolbar, TextInputLayout codeLayout, TextInputEditText codeInput) {
    super(_sydalioComponent, _decorView, 5);
    this.scrollView = scrollView;
    this.container = container;
    this.explanationText = explanationText;
    this.errorText = errorText;
    this.resendText = resendText;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.codeLayout = codeLayout;
    this.codeInput = codeInput;
  }

  public abstract void setSubmitClickListener(View.OnClickListener submitClickListener);

  public abstract void setResendClickListener(View.OnClickListener resendClickListener);

  public abstract void setViewModel(SmsVerificationViewModel2 viewModel);

  /**
   * Read by the implementation's text watcher, focus action and executeBindings; while it is null
   * those paths do nothing, and every view-model-derived value falls back to null.
   */
  public SmsVerificationViewModel2 viewModel;

  public View.OnClickListener submitClickListener;

  public View.OnClickListener resendClickListener;

  public final ScrollView scrollView;

  public final ConstraintLayout container;

  public final TextView explanationText;

  public final TextView errorText;

  public final AppCompatTextView resendText;

  public final Button submitButton;

  public final TextView titleText;

  public final Toolbar toolbar;

  public final TextInputLayout codeLayout;

  public final TextInputEditText codeInput;
}
