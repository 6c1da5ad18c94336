/*
 * Base that holds the label's text view and passes a local field count of zero to ViewDataBinding.
 */
package ui.householdview;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBindingBase extends ViewDataBinding {
  public final TextView text;

  public LabelBindingBase(Object bindingComponent, View root, TextView text) {
    super(bindingComponent, root, 0);
    this.text = text;
  }
}
