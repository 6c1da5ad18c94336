package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cart.rows.PurchaseDetails;

/**
 * Base of OrderDetailsBinding3: the views it binds and the variables it holds.
 */
public abstract class AbstractOrderDetailsBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final View dividerView;

    public final TextView labelView;

    public PurchaseDetails summaryItem;

    public Boolean expanded;

    protected AbstractOrderDetailsBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, View dividerView, TextView labelView) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.labelView = labelView;
    }

    public abstract void setSummaryItem(PurchaseDetails summaryItem);
}
