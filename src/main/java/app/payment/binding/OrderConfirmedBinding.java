/*
 * Abstract binding keeping the header layout and delivery RecyclerView of an order-confirmed
 * screen; passing 0 reserves no observable field slots, so it binds no LiveData.
 */
package app.payment.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class OrderConfirmedBinding extends ViewDataBinding {

  public final LinearLayout headerLayout;

  public final RecyclerView deliveryList;

  public OrderConfirmedBinding(Object _bindingComponent, View _root,
      LinearLayout headerLayout, RecyclerView deliveryList) {
    super(_bindingComponent, _root, 0);
    this.headerLayout = headerLayout;
    this.deliveryList = deliveryList;
  }
}
