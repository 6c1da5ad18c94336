package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import be.dralera.core.model.dto.errorscreen.ErrorItem;

/**
 * Shared base for the toolbar error item bindings. errorItem and buttonAction hold the values set
 * through setErrorItem and setButtonAction.
 */
public abstract class ErrorItemBinding extends ViewDataBinding {
    public final LoyaltyCardBinding loyaltyCardBinding;
    public final TextView titleView;
    public final ImageView iconView;
    public final TextView messageView;
    public final Button buttonView;
    public final ConstraintLayout rootLayout;
    public final TextView subtitleView;
    public ErrorItem errorItem;
    public px0.a_2<cx0.a0_2> buttonAction;

    /**
     * Views arrive in a fixed order, and the subclasses fill it from view slots 1, 2, 4, 5, 0 and
     * 3.
     */
    public ErrorItemBinding(Object o, View view, LoyaltyCardBinding loyaltyCardBinding, TextView titleView, ImageView iconView, TextView messageView, Button buttonView, ConstraintLayout rootLayout, TextView subtitleView) {
        super(1, view, o);
        this.loyaltyCardBinding = loyaltyCardBinding;
        this.titleView = titleView;
        this.iconView = iconView;
        this.messageView = messageView;
        this.buttonView = buttonView;
        this.rootLayout = rootLayout;
        this.subtitleView = subtitleView;
    }

    public abstract void setButtonAction(px0.a_2<cx0.a0_2> action);
    public abstract void setErrorItem(ErrorItem item);
}
