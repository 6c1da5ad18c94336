/*
 * Stores a container and three text views, fixed at construction, plus two public variables for a
 * subclass's binding pass to read. There are no setters here, so assigning the variables does not
 * by itself request a rebind.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.cart.gift.PotentialPromotionInfo;

/**
 * Base of PromoDetailsBinding: the views it binds and the variables it holds.
 */
public abstract class AbstractPromoDetailsBinding extends ViewDataBinding {
    public final ConstraintLayout container;

    public final TextView titleView;

    public final TextView validityView;

    public final TextView messageView;

    /**
     * Boxed Boolean, so it is null until assigned.
     */
    public Boolean expanded;

    public PotentialPromotionInfo details;

    protected AbstractPromoDetailsBinding(Object bindingComponent, View root, ConstraintLayout container, TextView titleView, TextView validityView, TextView messageView) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.titleView = titleView;
        this.validityView = validityView;
        this.messageView = messageView;
    }
}
