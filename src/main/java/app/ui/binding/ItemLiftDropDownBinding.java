package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import app.ui.binding2.ItemLiftDropDownBindingBase;

/**
 * Base of the item_lift_drop_down binding under the name its callers use. It adds nothing to
 * ItemLiftDropDownBindingBase; ItemLiftDropDownBindingImpl extends it, so the views and variables stay where ItemLiftDropDownBindingBase
 * declares them.
 */
public abstract class ItemLiftDropDownBinding extends ItemLiftDropDownBindingBase {
    protected ItemLiftDropDownBinding(Object _bindingComponent, View _root, TextView titleView) {
        super(_bindingComponent, _root, titleView);
    }
}
