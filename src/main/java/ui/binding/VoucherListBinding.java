/*
 * Abstract binding base for a voucher list screen that keeps its toolbar and RecyclerView as final
 * fields, declares no bound variables and reserves no observable local fields.
 */
package ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class VoucherListBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  public final RecyclerView recyclerView;

  public VoucherListBinding(Object _bindingComponent, View _root,
      Toolbar toolbar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }
}
