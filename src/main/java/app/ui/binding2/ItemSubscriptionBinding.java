package app.ui.binding2;

import android.view.View;
import android.widget.CheckBox;

/**
 * Base of the item_subscription binding under the name its callers use. It adds nothing to
 * AbstractSubscriptionItemBinding; SubscriptionItemBinding extends it, so the views and variables
 * stay where AbstractSubscriptionItemBinding declares them.
 */
public abstract class ItemSubscriptionBinding extends AbstractSubscriptionItemBinding {
    protected ItemSubscriptionBinding(Object bindingComponent, View root, CheckBox checkBox) {
        super(bindingComponent, root, checkBox);
    }
}
