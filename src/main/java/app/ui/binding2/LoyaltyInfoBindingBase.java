package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import be.dralera.core.model.dto.loyalty.myloyalty.LoyaltyInfoItem;

/**
 * Base of ItemLoyaltyInfoBindingImpl: the views it binds and the variables it holds.
 */
public abstract class LoyaltyInfoBindingBase extends ViewDataBinding {
    public final TextView pointsView;

    public LoyaltyInfoItem loyaltyInfo;

    protected LoyaltyInfoBindingBase(Object bindingComponent, View root, TextView pointsView) {
        super(bindingComponent, root, 0);
        this.pointsView = pointsView;
    }
}
