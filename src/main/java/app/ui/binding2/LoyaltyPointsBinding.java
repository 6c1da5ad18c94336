/*
 * Abstract binding that holds a container and a points text view, plus a LoyaltyPointsItem
 * variable for a subclass to bind.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import be.dralera.core.model.dto.loyalty.myloyalty.LoyaltyPointsItem;

public abstract class LoyaltyPointsBinding extends ViewDataBinding {

  public LoyaltyPointsItem mLoyaltyPointsItem;

  public final LinearLayout container;

  public final TextView pointsText;

  public LoyaltyPointsBinding(View _root, LinearLayout container, TextView pointsText, Object _bindingComponent) {
    // Zero local fields, so this class observes nothing itself.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.pointsText = pointsText;
  }
}
