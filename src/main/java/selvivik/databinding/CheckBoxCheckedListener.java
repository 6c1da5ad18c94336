/*
 * Copies the check box's current checked state back onto the bound DynamicOpt whenever the box
 * reports a change. When no item is bound, the change is dropped.
 */
package selvivik.databinding;

import androidx.databinding.InverseBindingListener;

import app.options.DynamicOpt;

public final class CheckBoxCheckedListener implements InverseBindingListener {
  public final CheckBoxItemBinding binding;

  public CheckBoxCheckedListener(CheckBoxItemBinding binding) {
    this.binding = binding;
  }

  @Override
  public final void onChange() {
    boolean isChecked = binding.checkBox.isChecked();
    DynamicOpt item = binding.item;
    if (item != null) {
      item.setChecked(isChecked);
    }
  }
}
