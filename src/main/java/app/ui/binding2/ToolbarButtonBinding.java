/*
 * Abstract binding base for a coordinator layout with a toolbar and a button. It holds a
 * sort-and-filter state view model that subclasses set through setViewModel.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.factory.singleton.SortFilterStateViewModel;

public abstract class ToolbarButtonBinding extends ViewDataBinding {
  public final CoordinatorLayout layout;

  public final Button button;

  public final Toolbar toolbar;

  public SortFilterStateViewModel viewModel;

  public ToolbarButtonBinding(Object _bindingComponent, View _root, CoordinatorLayout layout,
      Button button, Toolbar toolbar) {
    // Passing 1 as the local-field count reserves one observable slot that a subclass may
    // register.
    super(_bindingComponent, _root, 1);
    this.layout = layout;
    this.button = button;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(SortFilterStateViewModel viewModel);
}
