/*
 * Data-binding base for a list item bound to a LeafletType; it holds the bound item and hands the
 * observed-field count, root view and component to ViewDataBinding.
 */
package bindings;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.leaflet.LeafletType;

public abstract class ItemBindingBase extends ViewDataBinding {

  public LeafletType item;

  public ItemBindingBase(
      int                             localFieldCount,
      View                            root,
      Object                          bindingComponent) {
    super(bindingComponent, root, localFieldCount);
  }
}
