package app.zalvero.detail;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding that its callers name ItemPaginationBinding. No feature mapper builds a
 * subclass of it yet; it carries the views and variables that the callers read.
 */
public abstract class ItemPaginationBinding extends ViewDataBinding {
    public final View searchMealPagination;

    protected ItemPaginationBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            View searchMealPagination) {
        super(bindingComponent, root, localFieldCount);
        this.searchMealPagination = searchMealPagination;
    }
}
