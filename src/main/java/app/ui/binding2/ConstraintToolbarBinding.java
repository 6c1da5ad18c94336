/*
 * Holds a screen's container, nested error-screen binding, button, list, frame and toolbar
 * together with a PointsOfferViewModel. A subclass supplies setViewModel to receive the model.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ErrorScreenBinding;
import app.offers.points.PointsOfferViewModel;

public abstract class ConstraintToolbarBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  /**
   * This is a binding object, not a view, so the error screen's own views are reached through its
   * fields.
   */
  public final ErrorScreenBinding errorScreen;

  public final Button button;

  public final RecyclerView recyclerView;

  public final FrameLayout frameLayout;

  public final Toolbar toolbar;

  public PointsOfferViewModel mViewModel;

  public ConstraintToolbarBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, ErrorScreenBinding errorScreen, Button button,
      RecyclerView recyclerView, FrameLayout frameLayout, Toolbar toolbar) {
    // Reserves five observed-field slots, numbered 0 to 4, for observables a subclass registers
    // through updateRegistration.
    super(_bindingComponent, _root, 5);
    this.container = container;
    this.errorScreen = errorScreen;
    this.button = button;
    this.recyclerView = recyclerView;
    this.frameLayout = frameLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(PointsOfferViewModel viewModel);
}
