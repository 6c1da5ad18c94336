package appbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding2.ImageTitleBinding;

/**
 * Base of the item_order_date_and_number_section binding under the name its callers use. It adds
 * nothing to ImageTitleBinding; ItemOrderDateAndNumberSectionBindingImpl extends it, so the views and variables stay
 * where ImageTitleBinding declares them.
 */
public abstract class ItemOrderDateAndNumberSectionBinding extends ImageTitleBinding {
    protected ItemOrderDateAndNumberSectionBinding(
            View rootView,
            ImageView icon,
            TextView titleView,
            TextView subtitleView,
            ConstraintLayout root,
            Object bindingComponent) {
        super(rootView, icon, titleView, subtitleView, root, bindingComponent);
    }
}
