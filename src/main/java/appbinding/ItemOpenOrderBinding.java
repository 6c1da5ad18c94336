package appbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding2.ItemOpenOrderBindingBase;

/**
 * Base of the item_open_order binding under the name its callers use. It adds nothing to
 * ItemOpenOrderBindingBase; OrderSummaryBinding extends it, so the views and variables stay where
 * ItemOpenOrderBindingBase declares them.
 */
public abstract class ItemOpenOrderBinding extends ItemOpenOrderBindingBase {
    protected ItemOpenOrderBinding(
            View _root,
            ImageView image,
            TextView brand,
            TextView name,
            TextView price,
            ConstraintLayout root,
            Object _bindingComponent) {
        super(_root, image, brand, name, price, root, _bindingComponent);
    }
}
