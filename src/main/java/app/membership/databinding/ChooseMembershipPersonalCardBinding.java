/*
 * Abstract base for a choose-membership card binding with a button, six text views, the card view
 * and a view model. It reserves one observable slot and offers getters that return the same fields
 * under other names.
 */
package app.membership.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import membership.choose.MembershipBaseViewModel;

public abstract class ChooseMembershipPersonalCardBinding extends ViewDataBinding {

    public final Button chooseButton;

    public final TextView titleText;

    public final TextView priceText;

    public final TextView detailsText;

    public final TextView pointOneText;

    public final TextView pointTwoText;

    public final TextView moreInfoText;

    /**
     * Left null by the constructor.
     */
    public MembershipBaseViewModel viewModel;

    public final CardView cardView;

    /**
     * Views arrive cast and are stored as given.
     */
    public ChooseMembershipPersonalCardBinding(Object _bindingComponent, View _root, Button chooseButton, TextView titleText, TextView priceText, TextView detailsText, TextView pointOneText, TextView pointTwoText, TextView moreInfoText, CardView cardView) {
        // A local field count of 1 reserves observable slot 0 for a subclass.
        super(_bindingComponent, _root, 1);
        this.chooseButton = chooseButton;
        this.titleText = titleText;
        this.priceText = priceText;
        this.detailsText = detailsText;
        this.pointOneText = pointOneText;
        this.pointTwoText = pointTwoText;
        this.moreInfoText = moreInfoText;
        this.cardView = cardView;
    }

    public abstract void setViewModel(MembershipBaseViewModel viewModel);

    // The premium membership card's binding reads its texts under the layout's id names.
    public TextView getChooseMembershipPremiumTitle() {
        // These getters add no logic; each returns the field stored by the constructor.
        return titleText;
    }

    public TextView getChooseMembershipPremiumPrice() {
        return priceText;
    }

    public TextView getChooseMembershipPremiumDetails() {
        return detailsText;
    }

    public TextView getChooseMembershipPremiumDetailsPointOne() {
        return pointOneText;
    }

    public TextView getChooseMembershipPremiumDetailsPointTwo() {
        return pointTwoText;
    }

    /**
     * Returns the card view itself, the one getter here that does not return a TextView.
     */
    public CardView getChooseMembershipPremiumCardSmall() {
        return cardView;
    }
}
