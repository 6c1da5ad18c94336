/*
 * Binds an open-order product row with brand, name, price and image views inside a constraint
 * root. It holds two handler objects for the layout's expressions, an OpenOrderRow for clicks and
 * a congratulation view holder for quantity. Neither has a setter here.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.orders2.OpenOrderRow;
import app.quavolix.ui.QuavoLixCongratulationViewHolder;

public abstract class ItemOpenOrderBindingBase extends ViewDataBinding {
  
  public final ConstraintLayout root;

  public final TextView brand;

  public final TextView name;

  public final ImageView image;

  public OpenOrderRow mClickHandler;

  public QuavoLixCongratulationViewHolder mQuantityHandler;

  public final TextView price;

  /**
   * Views come before the binding component in this signature, and the call below reorders them
   * for ViewDataBinding.
   */
  public  ItemOpenOrderBindingBase(View _root, ImageView image, TextView brand, TextView name,
      TextView price, ConstraintLayout root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.brand = brand;
    this.name = name;
    this.image = image;
    this.price = price;
  }

  }
