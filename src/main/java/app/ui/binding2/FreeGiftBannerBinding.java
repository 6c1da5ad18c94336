/*
 * Abstract binding exposing two text views and the banner's ConstraintLayout. It also carries a
 * view holder and a banner object as variables, which start null and have no setters declared
 * here.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.home.holders.FreeGiftBannerViewHolder;
import be.dralera.core.model.dto.cart.DraneLioBanner;

public abstract class FreeGiftBannerBinding extends ViewDataBinding {
    public final TextView titleView;

    public final TextView subtitleView;

    public final ConstraintLayout bannerLayout;

    /**
     * Plain field rather than an observable, so assigning it does not by itself refresh any view.
     */
    public FreeGiftBannerViewHolder giftModel;

    public DraneLioBanner giftBanner;

    public FreeGiftBannerBinding(Object _bindingComponent, View _root, TextView titleView,
        TextView subtitleView, ConstraintLayout bannerLayout) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.bannerLayout = bannerLayout;
    }

}
