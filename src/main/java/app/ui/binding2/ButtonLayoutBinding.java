/*
 * Abstract binding base exposing an action button, its root ConstraintLayout and an
 * ItemContractViewHolder slot for subclasses. The constructor takes the root view first but hands
 * super the component first, with no observed fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.quavolix.ui.ItemContractViewHolder;

public abstract class ButtonLayoutBinding extends ViewDataBinding {
  public final Button actionButton;

  public final ConstraintLayout rootLayout;

  public ItemContractViewHolder mViewModel;

  public ButtonLayoutBinding(View _root, Button actionButton, ConstraintLayout rootLayout,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
  }
}
