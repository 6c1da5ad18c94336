/*
 * Binds a completed-order product tile with brand, name, price and image views inside a constraint
 * root. It carries two handler objects for the layout's expressions, a CompletedOrderRow for
 * clicks and an active-state view holder for quantity.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.orders2.CompletedOrderRow;
import app.quavolix.ui.QuavoLixActiveStateViewHolder;

public abstract class ProductTileBinding extends ViewDataBinding {
  
  public final ConstraintLayout root;

  public final TextView brand;

  public final TextView name;

  public final ImageView image;

  /**
   * Neither handler has a setter in this class, so both stay null until their public fields are
   * assigned.
   */
  public CompletedOrderRow mClickHandler;

  public QuavoLixActiveStateViewHolder mQuantityHandler;

  public final TextView price;

  /**
   * The root view comes first and the binding component last, and the super call reorders them.
   */
  public  ProductTileBinding(View _root, ImageView image, TextView brand, TextView name,
      TextView price, ConstraintLayout root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.brand = brand;
    this.name = name;
    this.image = image;
    this.price = price;
  }

  }
