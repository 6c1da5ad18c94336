/*
 * Abstract binding holding the title, subtitle, icon, check icon and container views of a payment
 * card row, plus a PaymentCard item set through setItem().
 */
package app.payment.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.payment.model.PaymentCard;

public abstract class AddPaymentItemBinding extends ViewDataBinding {

  public final TextView titleView;

  public final TextView subtitleView;

  public final ImageView iconView;

  public final ConstraintLayout container;

  public final ImageView checkIconView;

  public AddPaymentItemBinding(View _root, ImageView iconView, ImageView checkIconView,
      TextView titleView, TextView subtitleView, ConstraintLayout container,
      Object _bindingComponent) {
    // Passing 0 reserves no observable field slots, so this binding tracks no LiveData of its own.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.container = container;
    this.checkIconView = checkIconView;
  }

  public abstract void setItem(PaymentCard item);

  public PaymentCard item;
}
