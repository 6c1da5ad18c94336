/*
 * Abstract binding base holding an OrderDetailsViewModel and leaving setDataModel to subclasses;
 * the caller supplies the local field count, as the first argument.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import orderdetails2.OrderDetailsViewModel;

public abstract class ItemModelBinding extends ViewDataBinding {
  public OrderDetailsViewModel mDataModel;

  public ItemModelBinding(int _localFieldCount, View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDataModel(OrderDetailsViewModel dataModel);
}
