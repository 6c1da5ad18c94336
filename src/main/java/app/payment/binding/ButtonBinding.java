/*
 * Abstract binding exposing one action button and an AddNewCardRow variable set through
 * setViewModel(); passing 0 reserves no observable field slots.
 */
package app.payment.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.payment.rows.AddNewCardRow;

public abstract class ButtonBinding extends ViewDataBinding {

  public final Button actionButton;

  public ButtonBinding(Object _bindingComponent, View _root, Button actionButton) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
  }

  public abstract void setViewModel(AddNewCardRow viewModel);

  public AddNewCardRow viewModel;
}
