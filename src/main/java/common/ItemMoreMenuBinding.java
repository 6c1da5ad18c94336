package common;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.binding2.AbstractImageTextBinding;

/**
 * Base of the item_more_menu binding under the name its callers use. It adds nothing to
 * AbstractImageTextBinding; MenuItemArrowBinding extends it, so the views and variables stay where
 * AbstractImageTextBinding declares them.
 */
public abstract class ItemMoreMenuBinding extends AbstractImageTextBinding {
    protected ItemMoreMenuBinding(
            View root,
            ImageView imageView,
            LinearLayout layout,
            TextView textView,
            Object bindingComponent) {
        super(root, imageView, layout, textView, bindingComponent);
    }
}
