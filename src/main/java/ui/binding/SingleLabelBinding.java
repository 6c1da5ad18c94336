/*
 * Abstract binding base that forwards a root view, a binding component and a caller-chosen
 * observable field count to ViewDataBinding in the order it expects.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleLabelBinding extends ViewDataBinding {
  public SingleLabelBinding(int _localFieldCount, View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
