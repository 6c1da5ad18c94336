package appbinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_my_list_static_component binding under the name its callers use. It adds nothing
 * to ViewDataBinding; MyListStaticBinding extends it, so the views and variables stay where
 * ViewDataBinding declares them.
 */
public abstract class MyListStaticComponentBinding extends ViewDataBinding {
    protected MyListStaticComponentBinding(
            Object bindingComponent,
            View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
