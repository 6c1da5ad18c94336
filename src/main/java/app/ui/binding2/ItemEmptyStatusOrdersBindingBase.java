/*
 * Abstract binding base with one title TextView and a SectionHeaderRow slot for subclasses,
 * observing no fields (local field count 0).
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.orders2.SectionHeaderRow;

public abstract class ItemEmptyStatusOrdersBindingBase extends ViewDataBinding {
  public final TextView titleView;

  public SectionHeaderRow mViewModel;

  public ItemEmptyStatusOrdersBindingBase(Object _bindingComponent, View _root, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
  }
}
