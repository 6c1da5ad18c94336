/*
 * Abstract binding base for a layout with a constraint container and one image button. It holds a
 * store-search view model and a click listener, which subclasses bind through the two abstract
 * setters.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.checkout.store.SearchStoreViewModel;

public abstract class ActionButtonsBinding extends ViewDataBinding {
  public final ConstraintLayout layout;

  public final ImageButton button;

  public SearchStoreViewModel viewModel;

  public View.OnClickListener clickListener;

  public ActionButtonsBinding(Object _bindingComponent, View _root, ConstraintLayout layout,
      ImageButton button) {
    // Passing 2 as the local-field count reserves two observable slots that a subclass may
    // register through updateRegistration.
    super(_bindingComponent, _root, 2);
    this.layout = layout;
    this.button = button;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setViewModel(SearchStoreViewModel viewModel);
}
