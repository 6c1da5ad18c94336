/*
 * Abstract binding for a price row: an icon, a price text and a label inside a ConstraintLayout.
 * Its two variable fields hold an AlternativeProductViewHolder and a CartProduct, and three
 * observable field slots are reserved with the superclass.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.alternatives.AlternativeProductViewHolder;
import app.cart.gift.CartProduct;

public abstract class PriceInfoBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final TextView priceText;
    public final ImageView iconView;
    public final TextView labelText;

    public AlternativeProductViewHolder priceLabelStyle;
    public CartProduct priceInfoModel;

    /**
     * The parameter order differs from the field order: icon, price text, label, root layout, and
     * then the binding component last.
     */
    public PriceInfoBinding(
            final View root,
            final ImageView iconView,
            final TextView priceText,
            final TextView labelText,
            final ConstraintLayout rootLayout,
            final Object bindingComponent) {
        super(bindingComponent, root, 3);
        this.rootLayout = rootLayout;
        this.priceText = priceText;
        this.iconView = iconView;
        this.labelText = labelText;
    }

    public abstract void clearPriceInfo();

    /**
     * Takes a boxed Boolean, so null can be passed.
     */
    public abstract void setExpanded(Boolean isExpanded);

    public abstract void setPriceInfoModel(CartProduct priceInfoModel);

    public abstract void resetSelection();
}
