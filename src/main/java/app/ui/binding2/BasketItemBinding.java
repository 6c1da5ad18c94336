/*
 * Exposes a basket row's text, image and remove-button views as final fields, each fixed once in
 * the constructor. It also carries the row's gift cart product and a handler object for the
 * layout's binding expressions. In this class only the item has an abstract setter, so the handler
 * changes only through its public field.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.cart.gift.GiveAwayCartProduct;
import app.home.holders.ProductAddToListViewHolder;

public abstract class BasketItemBinding extends ViewDataBinding {

  public final TextView title;

  public final ConstraintLayout root;

  /**
   * Null until setItem or a direct write assigns it; the binding expressions for the row's texts
   * and images read from this object.
   */
  public GiveAwayCartProduct mItem;

  public ProductAddToListViewHolder mHandler;

  public final ImageButton removeButton;

  public final TextView subtitle;

  public final ImageView thumbnail;

  public final ImageView badge;

  public final TextView price;

  public final TextView oldPrice;

  public final TextView quantity;

  public final TextView total;

  /**
   * Every view argument is stored as given, so a null argument leaves that field null for the
   * binding's lifetime.
   */
  public  BasketItemBinding(Object _bindingComponent, View _root,
      TextView title, ConstraintLayout root, ImageButton removeButton, TextView subtitle,
      ImageView thumbnail, ImageView badge, TextView price, TextView oldPrice, TextView quantity,
      TextView total) {
    // Zero is passed as the local observable field count, so this binding reserves no
    // observable-field slots of its own.
    super(_bindingComponent, _root, 0);
    this.title = title;
    this.root = root;
    this.removeButton = removeButton;
    this.subtitle = subtitle;
    this.thumbnail = thumbnail;
    this.badge = badge;
    this.price = price;
    this.oldPrice = oldPrice;
    this.quantity = quantity;
    this.total = total;
  }

  public abstract void setItem(GiveAwayCartProduct item);

  }
