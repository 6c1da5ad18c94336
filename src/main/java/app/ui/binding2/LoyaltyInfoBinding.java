/*
 * Abstract binding that holds a points text view and a slot for a loyalty info item. It reserves 0
 * observable local fields, so nothing is observed through this base class.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import be.dralera.core.model.dto.loyalty.myloyalty.LoyaltyInfoItem;

public abstract class LoyaltyInfoBinding extends ViewDataBinding {

    public final TextView pointsView;

    public LoyaltyInfoBinding(Object bindingComponent, View root,
                              TextView pointsView) {
        super(bindingComponent, root, 0);
        this.pointsView = pointsView;
    }

    public LoyaltyInfoItem loyaltyInfo;
}
