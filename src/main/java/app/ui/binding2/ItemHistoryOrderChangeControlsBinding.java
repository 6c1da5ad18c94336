/*
 * Holds two buttons in a LinearLayout along with an OrderEditControls section and an
 * OrderItemViewHolder. Both variables are plain fields with no declared setters, and no
 * observed-field slots are reserved.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.orderdetails.OrderItemViewHolder;
import order.sections.OrderEditControls;

public abstract class ItemHistoryOrderChangeControlsBinding extends ViewDataBinding {
  public final Button firstButton;

  public final Button secondButton;

  public final LinearLayout container;

  public OrderEditControls mSection;

  public OrderItemViewHolder mViewHolder;

  public ItemHistoryOrderChangeControlsBinding(Object _bindingComponent, View _root,
      Button firstButton, Button secondButton, LinearLayout container) {
    super(_bindingComponent, _root, 0);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.container = container;
  }
}
