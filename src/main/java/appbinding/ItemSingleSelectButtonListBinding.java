package appbinding;

import android.view.View;
import android.widget.Button;

import app.ui.binding2.AbstractButtonBinding;

/**
 * Base of the item_single_select_button_list binding under the name its callers use. It adds
 * nothing to AbstractButtonBinding; ItemSingleSelectButtonListBindingImpl extends it, so the views and variables
 * stay where AbstractButtonBinding declares them.
 */
public abstract class ItemSingleSelectButtonListBinding extends AbstractButtonBinding {
    protected ItemSingleSelectButtonListBinding(
            Object _bindingComponent,
            View _root,
            Button actionButton) {
        super(_bindingComponent, _root, actionButton);
    }
}
