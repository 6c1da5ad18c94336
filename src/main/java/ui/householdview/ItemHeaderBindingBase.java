/*
 * Base holding the header's container and content text views plus the bound item, leaving setItem
 * to the concrete binding.
 */
package ui.householdview;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.loyalty13.ItemManageLoyaltyCard;

public abstract class ItemHeaderBindingBase extends ViewDataBinding {
  public ItemManageLoyaltyCard item;

  public final ConstraintLayout container;

  public final TextView contentText;

  public ItemHeaderBindingBase(View root, TextView contentText, ConstraintLayout container,
      Object bindingComponent) {
    // A local field count of 0 means the binding observes no fields through data binding.
    super(bindingComponent, root, 0);
    this.container = container;
    this.contentText = contentText;
  }

  public abstract void setItem(ItemManageLoyaltyCard item);
}
