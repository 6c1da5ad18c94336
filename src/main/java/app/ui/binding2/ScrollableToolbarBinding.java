/*
 * Abstract binding base holding a coordinator layout, a nested error-screen binding, a
 * RecyclerView and a toolbar. It also keeps a RelatedProductsViewModel that subclasses set through
 * setDataModel, and a fragment reference with a plain getter and setter.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ErrorScreenBinding;
import app.relatedproducts.RelatedProductsFragment;
import app.relatedproducts.RelatedProductsViewModel;

public abstract class ScrollableToolbarBinding extends ViewDataBinding {
  public final CoordinatorLayout rootLayout;

  public final ErrorScreenBinding header;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public RelatedProductsViewModel mDataModel;

  public ScrollableToolbarBinding(Object _bindingComponent, View _root,
      CoordinatorLayout rootLayout, ErrorScreenBinding header, RecyclerView recyclerView,
      Toolbar toolbar) {
    // Reserves three local field slots for observables a subclass registers.
    super(_bindingComponent, _root, 3);
    this.rootLayout = rootLayout;
    this.header = header;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setDataModel(RelatedProductsViewModel dataModel);

  public RelatedProductsViewModel getDataModel() {
    // Returns the last stored model, null until one is stored.
    return mDataModel;
  }

  // The hosting fragment; the layout binds no expression to it, so it is only kept.
  public RelatedProductsFragment mFragment;

  public void setFragment(RelatedProductsFragment fragment) {
    // Unlike a binding setter, this only stores the reference; it raises no dirty bit and requests
    // no rebind.
    mFragment = fragment;
  }

  public RelatedProductsFragment getFragment() {
    return mFragment;
  }
}
