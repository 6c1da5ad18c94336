package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Base of ItemOrderDetailsPurchaseDetailsBinding: the order's purchase details row is an expandable summary, so the
 * row's delegate binds it as an ExpandableSummaryBinding, which holds its views and variables.
 */
public abstract class AbstractOrderDetailsBinding extends ExpandableSummaryBinding {

    protected AbstractOrderDetailsBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, View dividerView, TextView labelView) {
        super(bindingComponent, root, rootLayout, dividerView, labelView);
    }
}
