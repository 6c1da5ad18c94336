/*
 * Carries three button-like views, three text views and a CheckoutStep. How a new step is stored
 * and bound is left to the subclass through setCheckoutStep.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.checkout.CheckoutStep;

/**
 * Base of GuestCheckoutBindingImpl: the views it binds and the variables it holds.
 */
public abstract class GuestCheckoutBinding extends ViewDataBinding {
    public final Button primaryButton;

    public final Button loginButton;

    public final ImageView closeButton;

    public final TextView hintView;

    public final TextView titleView;

    public final TextView promoView;

    /**
     * Starts null, since the constructor leaves it unset.
     */
    public CheckoutStep checkoutStep;

    /**
     * The binding component comes last here but is passed first to super; the 0 means no observed
     * local fields.
     */
    protected GuestCheckoutBinding(View root, Button primaryButton, Button loginButton, ImageView closeButton, TextView hintView, TextView titleView, TextView promoView, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.primaryButton = primaryButton;
        this.loginButton = loginButton;
        this.closeButton = closeButton;
        this.hintView = hintView;
        this.titleView = titleView;
        this.promoView = promoView;
    }

    public abstract void setCheckoutStep(CheckoutStep checkoutStep);
}
