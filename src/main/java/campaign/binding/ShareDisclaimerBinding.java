/*
 * Base binding for the share disclaimer step, holding the body label and the share button. It
 * leaves setViewModel to the subclass, which uses the one declared local field for the view
 * model's submitting state.
 */
package campaign.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.StepViewModel;

public abstract class ShareDisclaimerBinding extends ViewDataBinding {
  public StepViewModel viewModel;
  public final TextView disclaimerBodyLabel;
  public final Button shareButton;

  public ShareDisclaimerBinding(View root_, Button shareButton, TextView disclaimerBodyLabel, Object bindingComponent) {
    super(bindingComponent, root_, 1);
    this.disclaimerBodyLabel = disclaimerBodyLabel;
    this.shareButton = shareButton;
  }

  public abstract void setViewModel(StepViewModel viewModel);
}
