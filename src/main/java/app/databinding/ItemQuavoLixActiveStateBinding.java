package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_spend_band_active_state binding under the name its callers use. It adds nothing
 * to ViewDataBinding; QuavoLixActiveStateBinding extends it, so the views and variables stay where
 * ViewDataBinding declares them.
 */
public abstract class ItemQuavoLixActiveStateBinding extends ViewDataBinding {
    protected ItemQuavoLixActiveStateBinding(
            Object bindingComponent,
            View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
