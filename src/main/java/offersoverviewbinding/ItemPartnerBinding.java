package offersoverviewbinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ui.binding.CampaignBinding;

/**
 * Base of the item_partner binding under the name its callers use. It adds nothing to
 * CampaignBinding; ItemOfferDetailBinding extends it, so the views and variables stay where
 * CampaignBinding declares them.
 */
public abstract class ItemPartnerBinding extends CampaignBinding {
    protected ItemPartnerBinding(
            Object _bindingComponent,
            View _root,
            TextView apartmentHeading,
            Button scanButton,
            TextView text,
            TextView points,
            ImageView topImage,
            ImageView topRightImage,
            TextView voucherExpiryDate) {
        super(_bindingComponent, _root, apartmentHeading, scanButton, text, points, topImage,
                topRightImage, voucherExpiryDate);
    }

    // The partner offer row (ItemOfferDetailBinding) reads the views under the item layout's names.
    public Button getActivateButton() {
        return scanButton;
    }

    public TextView getActivationDateText() {
        return voucherExpiryDate;
    }

    public TextView getPointsToBurnText() {
        return points;
    }

    public TextView getNameText() {
        return text;
    }

    public TextView getBrandText() {
        return apartmentHeading;
    }

    public ImageView getOfferImageView() {
        return topImage;
    }

    public ImageView getBrandImageView() {
        return topRightImage;
    }
}
