/*
 * Abstract binding for an offer banner. It holds title and logo images, body and title text views
 * and a CampaignDto offer field, and watches no observable fields.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.charity2.CampaignDto;

public abstract class OfferBannerBinding extends ViewDataBinding {

    public final ImageView logoImage;

    public final ImageView titleImage;

    public final TextView bodyText;

    public final TextView titleText;

    public CampaignDto mOffer;

    /**
     * The root view comes first and the binding component last, and the title image precedes the
     * logo image; callers must match this order.
     */
    public OfferBannerBinding(View _root, ImageView titleImage, ImageView logoImage, TextView bodyText,
            TextView titleText, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.titleImage = titleImage;
        this.bodyText = bodyText;
        this.titleText = titleText;
        this.logoImage = logoImage;
    }
}
