/*
 * Abstract binding for a campaign card. It holds the heading, points, text and expiry text views,
 * a scan button, two images and a PartnerDto item.
 */
package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.charity2.PartnerDto;

public abstract class CampaignBinding extends ViewDataBinding {

    public final TextView apartmentHeading;

    public final TextView points;

    public final Button scanButton;

    public final TextView text;

    public final ImageView topImage;

    public final ImageView topRightImage;

    public final TextView voucherExpiryDate;

    public PartnerDto mItem;

    /**
     * The parameter order differs from the field order: the scan button comes second, before text
     * and points, so callers must pass the views in this order.
     */
    public CampaignBinding(Object _bindingComponent, View _root,
            TextView apartmentHeading, Button scanButton, TextView text, TextView points, ImageView topImage,
            ImageView topRightImage, TextView voucherExpiryDate) {
        // Zero local fields: no observable objects are watched.
        super(_bindingComponent, _root, 0);
        this.apartmentHeading = apartmentHeading;
        this.scanButton = scanButton;
        this.text = text;
        this.points = points;
        this.topImage = topImage;
        this.topRightImage = topRightImage;
        this.voucherExpiryDate = voucherExpiryDate;
    }

}
