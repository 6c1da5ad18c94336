/*
 * Abstract base that holds a choose-membership card's button, three text views and its view model,
 * with one local observable slot; a subclass provides setViewModel() and the binding logic.
 */
package app.membership.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import membership.choose.MembershipBaseViewModel;

public abstract class ChooseMembershipFreeBinding extends ViewDataBinding {

    public final Button chooseButton;

    public final TextView titleText;

    public final TextView priceText;

    public final TextView detailsText;

    /**
     * The constructor leaves it null until assigned.
     */
    public MembershipBaseViewModel viewModel;

    public ChooseMembershipFreeBinding(Object _bindingComponent, View _root, Button chooseButton, TextView titleText, TextView priceText, TextView detailsText) {
        // A local field count of 1 reserves slot 0 for an observable.
        super(_bindingComponent, _root, 1);
        this.chooseButton = chooseButton;
        this.titleText = titleText;
        this.priceText = priceText;
        this.detailsText = detailsText;
    }

    public abstract void setViewModel(MembershipBaseViewModel viewModel);
}
