package be.dralera.my.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_search_store_progress binding under the name its callers use. It adds nothing to
 * ViewDataBinding; SearchStoreProgressBinding extends it, so the views and variables stay where
 * ViewDataBinding declares them.
 */
public abstract class ItemSearchStoreProgressBinding extends ViewDataBinding {
    protected ItemSearchStoreProgressBinding(
            Object bindingComponent,
            View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
