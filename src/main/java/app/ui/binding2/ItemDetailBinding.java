/*
 * Base binding for a cart product detail layout: fourteen views plus two variables, a CartProduct
 * and a click listener.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.cart.gift.CartProduct;

public abstract class ItemDetailBinding extends ViewDataBinding {

    // Views
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final TextView oldPriceText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView unitText;

    /**
     * The bound cart product; it is null until assigned.
     */
    public CartProduct viewModel;

    /**
     * The listener is held alongside viewModel, but nothing in this class attaches it to a view.
     */
    public View.OnClickListener clickListener;

    /**
     * Views arrive in this parameter order, not the field order: badge, root layout, subtitle,
     * price, icon, quantity, unit, discount, old price, total, title, left icon, right icon,
     * footer. Ten of them are TextViews, so a swapped argument still compiles but puts text in the
     * wrong view.
     */
    public ItemDetailBinding(final Object _bindingComponent, final View _root, final TextView badgeText, final ConstraintLayout rootLayout, final TextView subtitleText, final TextView priceText, final ImageView iconImage, final TextView quantityText, final TextView unitText, final TextView discountText, final TextView oldPriceText, final TextView totalText, final TextView titleText, final ImageView leftIcon, final ImageView rightIcon, final TextView footerText) {
        super(_bindingComponent, _root, 0);
        this.badgeText = badgeText;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.iconImage = iconImage;
        this.quantityText = quantityText;
        this.unitText = unitText;
        this.discountText = discountText;
        this.oldPriceText = oldPriceText;
        this.totalText = totalText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.footerText = footerText;
    }
}
