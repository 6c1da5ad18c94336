package be.dralera.my.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import selvivik.databinding.EmptyStateBaseBinding;

/**
 * Base of the item_search_store_empty binding under the name its callers use. It adds nothing to
 * EmptyStateBaseBinding; EmptyStateBinding extends it, so the views and variables stay where
 * EmptyStateBaseBinding declares them.
 */
public abstract class ItemSearchStoreEmptyBinding extends EmptyStateBaseBinding {
    protected ItemSearchStoreEmptyBinding(
            View view,
            ConstraintLayout rootLayout,
            Object component) {
        super(view, rootLayout, component);
    }
}
