package listsbinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.lists.binding.EmptyListsBinding;
import be.dralera.core.view.CenterIconButton;

/**
 * Base of the item_empty_my_lists binding under the name its callers use. It adds nothing to
 * EmptyListsBinding; EmptyListsBindingImpl extends it, so the views and variables stay where
 * EmptyListsBinding declares them.
 */
public abstract class ItemEmptyMyListsBinding extends EmptyListsBinding {
    protected ItemEmptyMyListsBinding(
            Object bindingComponent,
            View root,
            CenterIconButton centerButton,
            ConstraintLayout rootLayout) {
        super(bindingComponent, root, centerButton, rootLayout);
    }
}
