/*
 * Abstract binding base for a layout with a single RecyclerView. It holds a view-model variable
 * that subclasses assign through setViewModel, and it reserves no observable slots.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import components.EmptyComponent;

public abstract class RecyclerBinding extends ViewDataBinding {
  public final RecyclerView list;

  public EmptyComponent viewModel;

  public RecyclerBinding(Object _bindingComponent, View _root, RecyclerView list) {
    super(_bindingComponent, _root, 0);
    this.list = list;
  }

  public abstract void setViewModel(EmptyComponent viewModel);
}
