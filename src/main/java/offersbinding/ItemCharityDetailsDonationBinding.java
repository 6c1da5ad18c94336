package offersbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import be.dralera.feature.ibiza.offers_overview.R;
import ui.binding.DonationActionsBinding;
import ui.binding.DonationBinding;

/**
 * Base of the item_charity_details_donation binding under the name its callers use. It adds nothing
 * to DonationBinding; DonationBindingImpl extends it, so the views and variables stay where
 * DonationBinding declares them.
 */
public abstract class ItemCharityDetailsDonationBinding extends DonationBinding {
    protected ItemCharityDetailsDonationBinding(
            Object _bindingComponent,
            View _root,
            TextView titleText,
            DonationActionsBinding donationLayout) {
        super(_bindingComponent, _root, titleText, donationLayout);
    }

    public static ItemCharityDetailsDonationBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_charity_details_donation,
                root, attachToRoot, null);
    }
}
