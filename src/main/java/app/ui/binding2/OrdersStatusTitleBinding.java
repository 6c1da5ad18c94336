package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

/**
 * Base of the item_orders_status_title binding under the name its callers use. It adds nothing to
 * TitleBinding2; BadgeCountBinding extends it, so the views and variables stay where TitleBinding2
 * declares them.
 */
public abstract class OrdersStatusTitleBinding extends TitleBinding2 {
    protected OrdersStatusTitleBinding(Object _bindingComponent, View _root, TextView titleText) {
        super(_bindingComponent, _root, titleText);
    }
}
