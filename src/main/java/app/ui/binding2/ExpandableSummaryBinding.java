/*
 * Abstract binding base for an expandable summary row that holds the root, divider and label views
 * plus two settable variables, expanded and summaryItem. setSummaryItem is abstract, so a subclass
 * decides how a new item marks pending bindings, and the zero passed to super registers no
 * observable fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cart.rows.PurchaseDetails;

public abstract class ExpandableSummaryBinding extends ViewDataBinding {
    public final View dividerView;
    public Boolean expanded;
    public final TextView labelView;
    public final ConstraintLayout rootLayout;
    public PurchaseDetails summaryItem;

    public ExpandableSummaryBinding(Object obj, View view, ConstraintLayout constraintLayout, View divider, TextView label) {
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
        this.dividerView = divider;
        this.labelView = label;
    }

    public abstract void setSummaryItem(PurchaseDetails purchaseDetails);
}
