/*
 * Binds a layout whose root is a RecyclerView and that binds no data. The constructor maps the
 * single slot, clears its tag and registers on the root. invalidateAll sets bit 0x1 and
 * executeBindings clears it, which is all a rebind pass does.
 */
package app.payment.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBindingImpl extends RecyclerBinding {

    public long dirtyFlags;

    /**
     * Stores the view only; dirtyFlags stays 0 and no rebind is requested.
     */
    public RecyclerBindingImpl(Object _bindingComponent, View _root, RecyclerView list) {
        super(_bindingComponent, _root, list);
    }

    public RecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The root RecyclerView is the only slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private RecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (RecyclerView) bindings[0]);
        list.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, so hasPendingBindings turns false after the
            // first rebind.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 keeps hasPendingBindings true until the next executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark work.
        return false;
    }

}
