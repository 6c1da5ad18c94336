package ui.householdview;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.household.RequestLoyaltyCardViewModel;

/**
 * Base of RequestNewCardBinding: the views it binds and the variables it holds.
 */
public abstract class RequestNewCardBindingBase extends ViewDataBinding {
    public final View container;

    public final View actionButton;

    public final View descriptionText;

    public final View titleText;

    public final View view;

    public final View view2;

    public final View view3;

    public RequestLoyaltyCardViewModel viewModel;

    protected RequestNewCardBindingBase(Object bindingComponent, View root, View container, View actionButton, View descriptionText, View titleText, View view, View view2, View view3) {
        super(bindingComponent, root, 4);
        this.container = container;
        this.actionButton = actionButton;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.view = view;
        this.view2 = view2;
        this.view3 = view3;
    }

    public abstract void setViewModel(RequestLoyaltyCardViewModel ViewModel);
}
