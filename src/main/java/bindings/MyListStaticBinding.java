/*
 * Binds the static shopping-list tile. Its only variable, the holder under id 60, is stored and
 * marks bit 0x1. executeBindings clears the flags and sets nothing on the views.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import appbinding.MyListStaticComponentBinding;

/**
 * Binding of item_my_list_static_component: the static tile that leads to the shopping lists. The
 * view holder is taken under 60 and only held.
 */
public class MyListStaticBinding extends MyListStaticComponentBinding {
    /**
     * Holds -1 until invalidateAll in the constructor sets 0x2; setHolder ORs in 0x1.
     */
    public long dirtyFlags = -1L;

    public Object holder;

    public MyListStaticBinding(View root, DataBindingComponent bindingComponent) {
        // One slot for the root; the tile has no mapped child view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private MyListStaticBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is watched for changes.
        super(bindingComponent, root, 0);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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

    /**
     * Only variable id 60 is accepted; a false return tells the caller the id is not handled here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 60:
                setHolder((Object) variable);
                return true;
            default:
                return false;
        }
    }

    public void setHolder(Object holder) {
        this.holder = holder;
        synchronized (this) {
            // Added under the lock, so a concurrent executeBindings either sees the bit or clears
            // it before the new holder is marked.
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; no view depends on the holder.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
