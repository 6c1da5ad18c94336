/*
 * Abstract binding that holds nine views of a checkout-style layout and one
 * LoyaltyCardRequestViewModel variable. The constructor only stores the views it receives, and
 * setCheckoutState is left for a subclass to implement.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import prirotro.LoyaltyCardRequestViewModel;

public abstract class CheckoutBinding extends ViewDataBinding {

    /**
     * This field is public and the constructor does not set it, so it is null until something
     * assigns it.
     */
    public LoyaltyCardRequestViewModel checkoutState;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Every view field is final, annotated non-null and set exactly once in the constructor.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final Button tertiaryButton;
    @NonNull
    public final Toolbar toolbar;

    public CheckoutBinding(@NonNull final Object bindingComponent, @NonNull final View root, @NonNull final ConstraintLayout rootLayout, @NonNull final CoordinatorLayout coordinatorLayout, @NonNull final Button primaryButton, @NonNull final CheckBox checkBox, @NonNull final RecyclerView recyclerView, @NonNull final TextView titleText, @NonNull final Button secondaryButton, @NonNull final Button tertiaryButton, @NonNull final Toolbar toolbar) {
        // The 2 goes to ViewDataBinding as its count of local observable fields.
        super(bindingComponent, root, 2);
        this.rootLayout = rootLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.primaryButton = primaryButton;
        this.checkBox = checkBox;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.toolbar = toolbar;

    }

    /**
     * The parameter is Nullable, so an implementation must handle a missing checkout state.
     */
    public abstract void setCheckoutState(@Nullable LoyaltyCardRequestViewModel checkoutState);
}
