/*
 * Abstract binding that holds eight views of a product grid item and the variables a subclass
 * binds into them. Those variables are a CartProduct2, five Boolean and one String
 * ObservableField, and a ProductViewHolder.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.cart.gift.CartProduct2;
import productlist.ProductViewHolder;

public abstract class ItemProductRangeGridV2Binding extends ViewDataBinding {

  public CartProduct2 mCartProduct;

  /**
   * Unlike the plain mCartProduct reference, these ObservableField values can notify of changes
   * after binding.
   */
  public ObservableField<Boolean> mVisible;

  public ObservableField<Boolean> mEnabled;

  public ObservableField<Boolean> mSelected;

  public ObservableField<Boolean> mLoading;

  public ObservableField<String> mText;

  public ObservableField<Boolean> mChecked;

  public ProductViewHolder<?> mPlaceholderHolder;

  public final LinearLayout container;

  public final ConstraintLayout contentLayout;

  public final TextView titleView;

  public final Button actionButton;

  public final TextView subtitleView;

  public final ImageView imageView;

  public final TextView priceText;

  public final TextView descriptionText;

  public ItemProductRangeGridV2Binding(Object _bindingComponent, View _root,
      LinearLayout container, ConstraintLayout contentLayout, TextView titleView,
      Button actionButton, TextView subtitleView, ImageView imageView, TextView priceText,
      TextView descriptionText) {
    // Reserves 13 local field slots for objects a subclass observes through onFieldChange.
    super(_bindingComponent, _root, 13);
    this.container = container;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.actionButton = actionButton;
    this.subtitleView = subtitleView;
    this.imageView = imageView;
    this.priceText = priceText;
    this.descriptionText = descriptionText;
  }
}
