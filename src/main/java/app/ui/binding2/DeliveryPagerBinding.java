/*
 * Abstract binding that stores five views handed in by a subclass and binds none of them itself.
 * setDeliveryState is left for that subclass to implement.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import be.dralera.core.view.SwipelessViewPager;
import be.dralera.feature.checkout.orderdetails.delivery.DeliveryTypesView;
import app.checkout.delivery.DeliveryTypeBaseViewModel;

/**
 * Delivery-type screen made of a SwipelessViewPager, a DeliveryTypesView, a button, a FrameLayout
 * and a CoordinatorLayout. deliveryState holds the DeliveryTypeBaseViewModel passed to
 * setDeliveryState.
 */
public abstract class DeliveryPagerBinding extends ViewDataBinding {

    /**
     * This field is public and the constructor does not set it, so it stays null until assigned.
     */
    public DeliveryTypeBaseViewModel deliveryState;
    // views
    @NonNull
    public final SwipelessViewPager pager;
    @NonNull
    public final Button button;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final DeliveryTypesView deliveryTypesView;

    /**
     * bindingComponent is Nullable here, unlike the other abstract bindings in this package, which
     * mark it NonNull.
     */
    public DeliveryPagerBinding(@Nullable final Object bindingComponent, @NonNull final View root, @NonNull final SwipelessViewPager pager, @NonNull final Button button, @NonNull final FrameLayout frameLayout, @NonNull final CoordinatorLayout coordinatorLayout, @NonNull final DeliveryTypesView deliveryTypesView) {
        // The 5 goes to ViewDataBinding as its local observable field count.
        super(bindingComponent, root, 5);
        this.pager = pager;
        this.button = button;
        this.frameLayout = frameLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.deliveryTypesView = deliveryTypesView;

    }

    /**
     * The parameter accepts null, so an implementation must handle a missing delivery state.
     */
    public abstract void setDeliveryState(@Nullable DeliveryTypeBaseViewModel deliveryState);
}
