package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import app.ui.binding2.TitleBinding3;

/**
 * Base of the item_lift_drop_down binding under the name its callers use. It adds nothing to
 * TitleBinding3; ItemLiftDropDownBindingImpl extends it, so the views and variables stay where TitleBinding3
 * declares them.
 */
public abstract class ItemLiftDropDownBinding extends TitleBinding3 {
    protected ItemLiftDropDownBinding(Object _bindingComponent, View _root, TextView titleView) {
        super(_bindingComponent, _root, titleView);
    }
}
