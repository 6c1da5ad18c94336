package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base that only forwards the observable slot count, root and component to ViewDataBinding.
 */
public abstract class IndexedBinding extends ViewDataBinding {

  public IndexedBinding(int _localFieldCount, View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
