/*
 * Holds the check box and the bound DynamicOpt for CheckBoxItemBinding. It passes 0 observable
 * fields to the superclass, so changes inside the item do not trigger a rebind by themselves.
 */
package selvivik.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import app.options.DynamicOpt;

public abstract class CheckBoxItemBindingBase extends ViewDataBinding {
  public final CheckBox checkBox;

  public DynamicOpt item;

  public CheckBoxItemBindingBase(Object _bindingComponent, View _root, CheckBox checkBox) {
    super(_bindingComponent, _root, 0);
    this.checkBox = checkBox;
  }
}
