package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base of the item_my_account_menu binding under the name its callers use. It adds nothing to
 * PriceBindingBase; PriceBinding extends it, so the views and variables stay where PriceBindingBase
 * declares them.
 */
public abstract class ItemMyAccountMenuBinding extends PriceBindingBase {
    protected ItemMyAccountMenuBinding(
            View root,
            ImageView leftIcon,
            LinearLayout container,
            TextView labelView,
            TextView extraDataView,
            Object bindingComponent) {
        super(root, leftIcon, container, labelView, extraDataView, bindingComponent);
    }
}
