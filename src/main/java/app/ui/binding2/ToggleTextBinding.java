/*
 * Abstract binding base for one text view, holding a section-title model, an observable Boolean
 * and a click listener for subclasses to bind. The count of 1 passed to the super constructor
 * reserves one observable slot.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import order.sections.OrderExpandedSectionTitle;

public abstract class ToggleTextBinding extends ViewDataBinding {
  public final TextView text;

  public OrderExpandedSectionTitle viewModel;

  public ObservableField<Boolean> enabledObservable;

  public View.OnClickListener clickListener;

  public ToggleTextBinding(Object _bindingComponent, View _root, TextView text) {
    super(_bindingComponent, _root, 1);
    this.text = text;
  }
}
