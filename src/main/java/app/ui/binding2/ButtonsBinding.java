/*
 * Holds the toolbar, the coordinator layout, three buttons and two texts of a layout tied to a
 * LoyaltyViewModel, and leaves setModel to the subclass.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.loyalty6.LoyaltyViewModel;

public abstract class ButtonsBinding extends ViewDataBinding {

    public ButtonsBinding(
        final Object bindingComponent,
        final View root,
        final Button actionButton1,
        final CoordinatorLayout coordinatorLayout, final Button actionButton2, final Button actionButton3, final TextView messageText1, final TextView messageText2,
        final Toolbar toolbar
    ) {
        // Declares two observable local fields to ViewDataBinding. The numbered parameters map in
        // order onto the first, second and third buttons and then the first and second texts.
        super(bindingComponent, root, 2);

        this.firstButton = actionButton1;
        this.coordinatorLayout = coordinatorLayout;
        this.secondButton = actionButton2;
        this.thirdButton = actionButton3;
        this.firstText = messageText1;
        this.secondText = messageText2;
        this.toolbar = toolbar;
    }

    public abstract void setModel(final LoyaltyViewModel viewModel);

    /**
     * Public and mutable; the constructor does not set it, so it starts null.
     */
    public LoyaltyViewModel model;
    public final Button firstButton;
    public final CoordinatorLayout coordinatorLayout;
    public final Button secondButton;
    public final Button thirdButton;
    public final TextView firstText;
    public final TextView secondText;
    public final Toolbar toolbar;
}
