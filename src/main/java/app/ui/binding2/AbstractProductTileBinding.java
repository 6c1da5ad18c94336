/*
 * Base data binding for a product tile: an image with a progress bar, name, brand, price text,
 * badge and favorite icons, and a divider. Two models, imageModel and priceModel, are public
 * fields with no abstract setters, so they are written directly.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.loyalty14.LoyaltyCardBoostItem;
import app.loyalty8.LoyaltyCardViewHolder;

public abstract class AbstractProductTileBinding extends ViewDataBinding {
    public final View divider;
    public final ImageView badgeIcon;
    public final ImageView favoriteIcon;
    public final ProgressBar progressBar;
    public final ImageView productImage;
    public final TextView productBrand;
    public final TextView productName;
    public final TextView priceText;
    public LoyaltyCardViewHolder imageModel;
    public LoyaltyCardBoostItem priceModel;
    /**
     * Views arrive in a different order from the field declarations and are assigned by name.
     * Swapping two arguments of the same type, such as two of the ImageViews or TextViews, still
     * compiles but wires the wrong view.
     */
    public AbstractProductTileBinding(Object _bindingComponent, View _root, ProgressBar progressBar, ImageView productImage, TextView productName, TextView productBrand, ImageView badgeIcon, ImageView favoriteIcon, TextView priceText, View divider) {
        super(_bindingComponent, _root, 0);
        this.progressBar = progressBar;
        this.productImage = productImage;
        this.productName = productName;
        this.productBrand = productBrand;
        this.badgeIcon = badgeIcon;
        this.favoriteIcon = favoriteIcon;
        this.priceText = priceText;
        this.divider = divider;
    }
}
