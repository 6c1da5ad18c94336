/*
 * Abstract binding for an order-info row with an image, a title and a progress bar in a constraint
 * container, bound to a MovOrderInfo through setOrderInfo; 0 local fields are passed, so the base
 * observes nothing.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import be.dralera.core.model.dto.cart.MovOrderInfo;

public abstract class OrderInfoBinding extends ViewDataBinding {
    public final ImageView imageView;

    public final ConstraintLayout container;

    public final TextView titleView;

    public final ProgressBar progressBar;

    /**
     * Public field for the bound MovOrderInfo; it is null until assigned.
     */
    public MovOrderInfo orderInfo;

    public OrderInfoBinding(Object _bindingComponent, View _root, ImageView imageView, ConstraintLayout container, TextView titleView, ProgressBar progressBar) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.container = container;
        this.titleView = titleView;
        this.progressBar = progressBar;
    }

    public abstract void setOrderInfo(MovOrderInfo orderInfo);
}
