/*
 * Abstract binding that holds a container with subtotal and total text views, plus a
 * PaymentSummaryItem variable for a subclass to bind.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import be.dralera.core.model.dto.cart.PaymentSummaryItem;

public abstract class ItemPaymentSummaryTotalBinding extends ViewDataBinding {

  public PaymentSummaryItem mPaymentSummary;

  public final LinearLayout container;

  public final TextView subtotalText;

  public final TextView totalText;

  public ItemPaymentSummaryTotalBinding(View _root, LinearLayout container, TextView subtotalText, TextView totalText,
      Object _bindingComponent) {
    // Zero local fields, so this class observes no objects itself.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.subtotalText = subtotalText;
    this.totalText = totalText;
  }
}
