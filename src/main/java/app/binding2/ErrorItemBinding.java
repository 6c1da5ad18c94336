/*
 * Declares the shared shape of the error-item bindings: the bound views, the included loyalty card
 * binding, the current ErrorItem and the button callback. ErrorItemToolbarBindingImpl and
 * ErrorItemToolbarButtonBindingImpl implement the two setters by storing the value in these public
 * fields, marking it dirty and requesting a rebind that copies it into the views.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import be.dralera.core.model.dto.errorscreen.ErrorItem;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public abstract class ErrorItemBinding extends ViewDataBinding {
    public final LoyaltyCardBinding loyaltyCardBinding;
    public final TextView titleView;
    public final ImageView iconView;
    public final TextView messageView;
    public final Button buttonView;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleView;
    public ErrorItem errorItem;
    public Function0<Unit> buttonAction;

    /**
     * The 1 passed to super reserves one observed local field, which the implementations use as
     * field 0 for the included loyalty card binding.
     */
    public ErrorItemBinding(Object o, View view, LoyaltyCardBinding loyaltyCardBinding, TextView titleView, ImageView iconView, TextView messageView, Button buttonView, ConstraintLayout rootLayout, TextView subtitleView) {
        super(o, view, 1);
        this.loyaltyCardBinding = loyaltyCardBinding;
        this.titleView = titleView;
        this.iconView = iconView;
        this.messageView = messageView;
        this.buttonView = buttonView;
        this.rootLayout = rootLayout;
        this.subtitleView = subtitleView;
    }

    public abstract void setButtonAction(Function0<Unit> action);
    public abstract void setErrorItem(ErrorItem item);
}
