/*
 * Backs a row that binds no data: the public constructor maps the root and hands over to a private
 * one that tags the root and requests a rebind. executeBindings only clears the dirty flags, so
 * hasPendingBindings stays false until invalidateAll runs again.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import be.dralera.my.databinding.ItemSearchStoreProgressBinding;

/**
 * Binding of item_search_store_progress: the progress row shown while stores are searched. It
 * binds no data.
 */
public class SearchStoreProgressBinding extends ItemSearchStoreProgressBinding {
    /**
     * All bits are set until the constructor's invalidateAll narrows the flags to 0x1.
     */
    public long dirtyFlags = -1L;

    public SearchStoreProgressBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private SearchStoreProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        // Stores this binding under the data binding tag id, so the library can find it from the
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
