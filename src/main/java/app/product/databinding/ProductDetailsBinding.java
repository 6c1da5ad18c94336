/*
 * Declares the view references and bindable variables of the product details layout: three text
 * views inside a constraint layout, plus a promo flag, availability and visibility observables,
 * product details and a quantity. Subclasses implement the abstract setters and store the values
 * into these public fields.
 */
package app.product.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;

import app.cart.gift.PotentialPromotionInfo;

public abstract class ProductDetailsBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final TextView nameText;

    public final TextView validityText;

    public final TextView actionButton;

    public abstract void setAvailability(ObservableField<Boolean> observableField);

    public abstract void setVisibilityState(ObservableField<Boolean> observableField);

    public ProductDetailsBinding(Object obj, View view, ConstraintLayout rootLayout,
            TextView nameText,
            TextView validityText, TextView actionButton) {
        // The third argument reserves two local observer slots, which match the two
        // ObservableField variables that the subclass registers.
        super(obj, view, 2);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.validityText = validityText;
        this.actionButton = actionButton;
    }

    public abstract void setQuantity(Integer integer);

    public abstract void setProductDetails(PotentialPromotionInfo productDetails);

    public abstract void setPromoEnabled(Boolean bool);

    public Boolean promoEnabled;

    public ObservableField<Boolean> availability;

    public PotentialPromotionInfo productDetails;

    public ObservableField<Boolean> visibilityState;

    public Integer quantity;
}
