/*
 * Binds the product details disclaimer, which takes no variables. The flags only record that a
 * pass is due, and executeBindings clears them without touching any view.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_product_details_disclaimer: the fixed disclaimer below the product details. It
 * binds no data.
 */
public class ProductDetailsDisclaimerBinding extends ViewDataBinding {
    /**
     * Holds -1 until the constructor's invalidateAll sets the single bit 0x1.
     */
    public long dirtyFlags = -1L;

    public ProductDetailsDisclaimerBinding(View root, DataBindingComponent bindingComponent) {
        // One slot for the root; no child view is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ProductDetailsDisclaimerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: there are no observables to watch.
        super(bindingComponent, root, 0);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only bit this binding uses; hasPendingBindings is true until it is cleared.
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
        // Returns false for every variable id, since the layout has no variables to fill.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass.
            dirtyFlags = 0L;
        }
    }
}
