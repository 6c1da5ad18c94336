/*
 * Abstract binding for a screen that holds a toolbar, a recycler list, a content frame, a retry
 * button, a scroll view and an included error-state binding. Its SelroRelViewModel variable is set
 * through the abstract setViewModel.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ErrorScreenBinding;
import communication.preferences.SelroRelViewModel;

public abstract class MainListBinding extends ViewDataBinding {

  public SelroRelViewModel mViewModel;

  public final Button retryButton;

  public final FrameLayout contentFrame;

  public final RecyclerView recyclerList;

  public final ConstraintLayout rootLayout;

  /**
   * This is the binding of an included layout rather than a plain view, so it carries its own
   * bindings and pending state.
   */
  public final ErrorScreenBinding emptyState;

  public final NestedScrollView scrollView;

  public final Toolbar toolbar;

  public MainListBinding(Object _bindingComponent, View _root,
      Button retryButton, FrameLayout contentFrame, RecyclerView recyclerList,
      ConstraintLayout rootLayout, ErrorScreenBinding emptyState, NestedScrollView scrollView,
      Toolbar toolbar) {
    // Reserves four local field slots for objects a subclass observes.
    super(_bindingComponent, _root, 4);
    this.retryButton = retryButton;
    this.contentFrame = contentFrame;
    this.recyclerList = recyclerList;
    this.rootLayout = rootLayout;
    this.emptyState = emptyState;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(SelroRelViewModel viewModel);
}
