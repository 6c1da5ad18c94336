package listsbinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.lists.binding.EmptyStateBinding;

/**
 * Base of the item_empty_list_details binding under the name its callers use. It adds nothing to
 * EmptyStateBinding; EmptyStateBindingImpl extends it, so the views and variables stay where
 * EmptyStateBinding declares them.
 */
public abstract class ItemEmptyListDetailsBinding extends EmptyStateBinding {
    protected ItemEmptyListDetailsBinding(
            Object bindingComponent,
            View root,
            ConstraintLayout rootLayout,
            Button button) {
        super(bindingComponent, root, rootLayout, button);
    }
}
