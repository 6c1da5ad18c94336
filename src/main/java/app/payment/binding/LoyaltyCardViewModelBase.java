package app.payment.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.payment.rows.AddedCard;

/**
 * Base binding of item_online_added_card: the row that shows the card just entered in the payment
 * form (card icon and its last four digits) in the payment method picker. Subclasses store the row
 * in model and render it.
 */
public abstract class LoyaltyCardViewModelBase extends ViewDataBinding {

    /**
     * Last row passed to setModel; it may be null.
     */
    protected AddedCard model;

    protected LoyaltyCardViewModelBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setModel(AddedCard model);

    public AddedCard getModel() {
        return model;
    }
}
