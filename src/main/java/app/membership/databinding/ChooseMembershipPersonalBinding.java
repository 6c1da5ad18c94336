/*
 * Abstract base that holds a choose-membership card's button, four text views and view model, with
 * one local observable slot; a subclass implements setViewModel() and the binding pass.
 */
package app.membership.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import membership.choose.MembershipBaseViewModel;

public abstract class ChooseMembershipPersonalBinding extends ViewDataBinding {

    public final Button chooseButton;

    public final TextView titleText;

    public final TextView priceText;

    public final TextView detailsText;

    public final TextView extraText;

    /**
     * Null until assigned; the constructor does not set it.
     */
    public MembershipBaseViewModel viewModel;

    /**
     * All views arrive already cast and are stored unchanged.
     */
    public ChooseMembershipPersonalBinding(Object _bindingComponent, View _root, Button chooseButton, TextView titleText, TextView priceText, TextView detailsText, TextView extraText) {
        // A local field count of 1 gives one observable slot, index 0.
        super(_bindingComponent, _root, 1);
        this.chooseButton = chooseButton;
        this.titleText = titleText;
        this.priceText = priceText;
        this.detailsText = detailsText;
        this.extraText = extraText;
    }

    public abstract void setViewModel(MembershipBaseViewModel viewModel);

    // The personal advantages binding reads its texts under the layout's id names.
    public TextView getChooseMembershipPersonalTitle() {
        return titleText;
    }

    public TextView getChooseMembershipPersonalPrice() {
        return priceText;
    }

    public TextView getChooseMembershipPersonalDetails() {
        return detailsText;
    }
}
