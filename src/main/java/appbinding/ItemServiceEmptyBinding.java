package appbinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding2.ConstraintContainerBinding;

/**
 * Base of the item_service_empty binding under the name its callers use. It adds nothing to
 * ConstraintContainerBinding; EmptyServiceBinding extends it, so the views and variables stay where
 * ConstraintContainerBinding declares them.
 */
public abstract class ItemServiceEmptyBinding extends ConstraintContainerBinding {
    protected ItemServiceEmptyBinding(
            View _root,
            ConstraintLayout container,
            Object _bindingComponent) {
        super(_root, container, _bindingComponent);
    }
}
