package appbinding;

import android.view.View;

import app.ui.binding2.MyListItemBinding;

/**
 * Base of the item_my_list_static_component binding under the name its callers use; the mapper
 * builds MyListStaticBinding. MyListComponentHolder reads it as a MyListItemBinding.
 */
public abstract class MyListStaticComponentBinding extends MyListItemBinding {
    protected MyListStaticComponentBinding(
            Object bindingComponent,
            View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
