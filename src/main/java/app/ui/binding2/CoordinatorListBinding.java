/*
 * Abstract binding that holds an app bar, a coordinator root, a recycler list and a toolbar. Its
 * two variables are set through abstract setters that a subclass implements.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.moremenu.PlaceholderItem;

import com.google.android.material.appbar.AppBarLayout;

public abstract class CoordinatorListBinding extends ViewDataBinding {

  /**
   * Typed as RecyclerView.ItemDecoration and set through setAdapter.
   */
  public RecyclerView.ItemDecoration mAdapter;

  public PlaceholderItem mViewModel;

  public final AppBarLayout appBar;

  public final CoordinatorLayout rootLayout;

  public final RecyclerView recyclerList;

  public final Toolbar toolbar;

  public CoordinatorListBinding(View _root, Toolbar toolbar, CoordinatorLayout rootLayout,
                                RecyclerView recyclerList, AppBarLayout appBar, Object _bindingComponent) {
    // Zero local fields, so this class observes no objects itself.
    super(_bindingComponent, _root, 0);
    this.appBar = appBar;
    this.rootLayout = rootLayout;
    this.recyclerList = recyclerList;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(PlaceholderItem viewModel);

  public abstract void setAdapter(RecyclerView.ItemDecoration adapter);
}
