package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

/**
 * Base of the item_orders_status_title binding under the name its callers use. It adds nothing to
 * OrdersStatusTitleBindingBase; BadgeCountBinding extends it, so the views and variables stay where OrdersStatusTitleBindingBase
 * declares them.
 */
public abstract class OrdersStatusTitleBinding extends OrdersStatusTitleBindingBase {
    protected OrdersStatusTitleBinding(Object _bindingComponent, View _root, TextView titleText) {
        super(_bindingComponent, _root, titleText);
    }
}
