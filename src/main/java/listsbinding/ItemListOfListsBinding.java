package listsbinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.lists.binding.ListItemBinding;

/**
 * Base of the item_list_of_lists binding under the name its callers use. It adds nothing to
 * ListItemBinding; UserListItemBinding extends it, so the views and variables stay where
 * ListItemBinding declares them.
 */
public abstract class ItemListOfListsBinding extends ListItemBinding {
    protected ItemListOfListsBinding(
            View root,
            TextView titleView,
            TextView messageView,
            TextView detailView,
            ConstraintLayout rootLayout,
            Object bindingComponent) {
        super(root, titleView, messageView, detailView, rootLayout, bindingComponent);
    }
}
