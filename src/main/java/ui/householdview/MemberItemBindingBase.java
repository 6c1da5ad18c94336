/*
 * Base holding the member row's card number, name and remove button text views, with no observed
 * fields.
 */
package ui.householdview;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MemberItemBindingBase extends ViewDataBinding {
  public final TextView cardNumber;

  public final TextView memberName;

  public final TextView removeButton;

  /**
   * The constructor expects the card number before the name, unlike the slot order the subclass
   * maps them from.
   */
  public MemberItemBindingBase(Object bindingComponent, View root,
      TextView cardNumber, TextView memberName, TextView removeButton) {
    super(bindingComponent, root, 0);
    this.cardNumber = cardNumber;
    this.memberName = memberName;
    this.removeButton = removeButton;
  }
}
