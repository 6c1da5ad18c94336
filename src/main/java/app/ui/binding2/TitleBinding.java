/*
 * Abstract binding base holding a title text view, its container layout and a subtotal-info
 * variable set through setViewModel. Passing 0 to the super constructor reserves no observable
 * slots.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cart.rows.SubtotalInfo;

public abstract class TitleBinding extends ViewDataBinding {
  public final TextView title;

  public final ConstraintLayout layout;

  public SubtotalInfo viewModel;

  public TitleBinding(View _root, TextView title, ConstraintLayout layout,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.layout = layout;
    this.title = title;
  }

  public abstract void setViewModel(SubtotalInfo viewModel);
}
