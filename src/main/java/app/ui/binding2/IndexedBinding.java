/*
 * Abstract binding with no fields of its own, plus a static inflate for one fixed layout.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import be.dralera.my.R;

public abstract class IndexedBinding extends ViewDataBinding {

  public IndexedBinding(int _localFieldCount, View _root, Object _bindingComponent) {
    // The superclass takes the binding component first, then the root and the observed-field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /** Inflates fragment_fast_delivery_login, whose mapper binding is LoginTextBindingImpl. */
  public static IndexedBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The generic result of inflateInternal is cast to IndexedBinding here. A binding of another
    // type for this layout throws ClassCastException.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fast_delivery_login, root,
        attachToRoot, null);
  }
}
