package ui.householdview;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.household.RequestLoyaltyCardViewModel;

/**
 * Base of RequestNewCardBinding: the views of the request-new-card screen and its view model.
 * requestStatusText is the message label and footerText the disclaimer footer.
 */
public abstract class RequestNewCardBindingBase extends ViewDataBinding {
    public final ConstraintLayout container;

    public final TextView footerText;

    public final Button actionButton;

    public final TextView descriptionText;

    public final TextView titleText;

    public final TextView requestStatusText;

    public final Toolbar toolbar;

    public RequestLoyaltyCardViewModel viewModel;

    /**
     * 4 is the number of observed LiveData slots (0 to 3) of the subclass.
     */
    protected RequestNewCardBindingBase(Object bindingComponent, View root, ConstraintLayout container,
            TextView footerText, Button actionButton, TextView descriptionText, TextView titleText,
            TextView requestStatusText, Toolbar toolbar) {
        super(bindingComponent, root, 4);
        this.container = container;
        this.footerText = footerText;
        this.actionButton = actionButton;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.requestStatusText = requestStatusText;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(RequestLoyaltyCardViewModel ViewModel);
}
