/*
 * Abstract binding for a donation section. It holds a title text view and the included
 * DonationActionsBinding, plus donation and actions variables that subclasses must set through the
 * two abstract setters.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.charity2.CharityDetailsDonationSection;
import app.charity.donation.CharityDonationActions;

public abstract class DonationBinding extends ViewDataBinding {

    public static final int VIEW_ID_NONE = 0;

    public final DonationActionsBinding donationLayout;

    public final TextView titleText;

    public CharityDetailsDonationSection mDonation;

    public CharityDonationActions mActions;

    public DonationBinding(Object _bindingComponent, View _root,
            TextView titleText, DonationActionsBinding donationLayout) {
        // One local field: the included donationLayout binding is the only watched child.
        super(_bindingComponent, _root, 1);
        this.titleText = titleText;
        this.donationLayout = donationLayout;
    }

    public abstract void setDonation(CharityDetailsDonationSection Donation);

    public abstract void setActions(CharityDonationActions Actions);

}
