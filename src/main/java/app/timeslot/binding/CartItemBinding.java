/*
 * Declares the abstract data binding for a cart row: eight non-null view references handed in by a
 * subclass, plus a selection state and a listener that subclasses store through the abstract
 * setters. getItem returns whatever selection was last stored, and nothing here changes a view.
 */
package app.timeslot.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import payment.events.PaymentFlowListener;
import timeslot.EasyTsrjSelection;

public abstract class CartItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final ConstraintLayout rowLayout;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final AppCompatImageView badgeIcon;

    @NonNull
    public final TextView quantityView;

    @NonNull
    public final ConstraintLayout cardLayout;

    public EasyTsrjSelection state;

    public PaymentFlowListener actions;

    public CartItemBinding(
        Object _bindingComponent,
            View _root,
        TextView titleView,
            AppCompatImageView iconView,
            TextView subtitleView,
            ConstraintLayout rowLayout,
            TextView priceView,
            AppCompatImageView badgeIcon,
            TextView quantityView,
            ConstraintLayout cardLayout
    ) {
        // The zero passed to ViewDataBinding is the number of observable field slots, so this
        // binding watches nothing itself and changes reach the views only through the setters.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.rowLayout = rowLayout;
        this.priceView = priceView;
        this.badgeIcon = badgeIcon;
        this.quantityView = quantityView;
        this.cardLayout = cardLayout;
    }

    public abstract void setItem( @Nullable EasyTsrjSelection state);

    @Nullable
    public EasyTsrjSelection getItem() {
        // Returns null until a subclass setter has stored a selection.
        return state;
    }

    public abstract void setActions( @Nullable PaymentFlowListener actions);
}
