/*
 * Declares a purchase summary row with a layout, a section view and a subtotal text, plus two
 * variables. The constructor stores the views with no observable fields. Only summaryItem has an
 * abstract setter; expanded is read and written directly through its field.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cart.rows.PurchaseDetails;

/**
 * Base of PurchaseDetailsBinding: the views it binds and the variables it holds.
 */
public abstract class PurchaseDetailsBindingBase extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;

    public final View section;

    public final TextView subTotalValueView;

    public PurchaseDetails summaryItem;

    /**
     * This is a boxed Boolean, so it stays null until assigned.
     */
    public Boolean expanded;

    protected PurchaseDetailsBindingBase(Object bindingComponent, View root, ConstraintLayout constraintLayout, View section, TextView subTotalValueView) {
        super(bindingComponent, root, 0);
        this.constraintLayout = constraintLayout;
        this.section = section;
        this.subTotalValueView = subTotalValueView;
    }

    public abstract void setSummaryItem(PurchaseDetails summaryItem);
}
