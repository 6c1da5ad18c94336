/*
 * Abstract data-binding holder for a row with leading and trailing icons around a label. It
 * carries two public state fields, a gift banner view holder and a gift banner, which stay null
 * until assigned.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.cart.gift.GiftBanner;
import app.home.holders.GiftBannerViewHolder;

public abstract class LeadingIconItemBinding extends ViewDataBinding {

    public GiftBannerViewHolder mPrimaryState;
    public GiftBanner mSecondaryState;

    public final ImageView leadingIcon;
    public final TextView labelView;
    public final ImageView trailingIcon;

    public LeadingIconItemBinding(View rootView, ImageView leadingIcon, ImageView trailingIcon, TextView labelView, Object bindingComponent) {
        super(bindingComponent, rootView, 0);
        this.leadingIcon = leadingIcon;
        this.labelView = labelView;
        this.trailingIcon = trailingIcon;
    }
}
