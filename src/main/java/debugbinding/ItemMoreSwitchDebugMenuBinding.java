package debugbinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import app.ui.binding2.SwitchBinding;

/**
 * Base of the item_more_switch_debug_menu binding under the name its callers use. It adds nothing
 * to SwitchBinding; ItemMoreSwitchDebugMenuBindingImpl extends it, so the views and variables stay where SwitchBinding
 * declares them.
 */
public abstract class ItemMoreSwitchDebugMenuBinding extends SwitchBinding {
    protected ItemMoreSwitchDebugMenuBinding(
            Object _bindingComponent,
            View _root,
            SwitchCompat switchView) {
        super(_bindingComponent, _root, switchView);
    }
}
