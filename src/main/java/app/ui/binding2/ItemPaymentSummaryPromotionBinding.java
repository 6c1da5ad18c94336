package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import be.dralera.core.model.dto.cart.PaymentSummaryItem;

/**
 * Binds a payment summary promotion line to its image, container, title and subtitle views. The
 * PaymentSummaryItem and click listener are carried for the layout's expressions.
 */
public abstract class ItemPaymentSummaryPromotionBinding extends ViewDataBinding {

  public final ImageView image;

  public final LinearLayout container;

  /**
   * Has no setter in this class, so the field stays null until assigned directly.
   */
  public View.OnClickListener mClickListener;

  public final TextView title;

  public PaymentSummaryItem mItem;

  public final TextView subtitle;

  public  ItemPaymentSummaryPromotionBinding(View _root, ImageView image, LinearLayout container,
      TextView title, TextView subtitle, Object _bindingComponent) {
    // The root view and binding component swap order here, and zero observable field slots are
    // reserved.
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
  }

  }
