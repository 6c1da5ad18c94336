/*
 * Binds a layout with a root and one button but no data. The constructor maps the root to slot 0
 * and the button, found by id, to slot 1. After that the binding methods only track one dirty bit,
 * set by invalidateAll and cleared by executeBindings.
 */
package app.payment.binding;

import be.dralera.feature.payment.R;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Button;

public final class SingleButtonBindingImpl extends SingleButtonBinding {

    public long dirtyFlags;

    public SingleButtonBindingImpl(Object _bindingComponent, View _root, Button actionButton) {
        super(_bindingComponent, _root, actionButton);
    }

    public SingleButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root frame; the button has no expression and is found by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, buttonIds()));
    }

    /**
     * Only the root's tag is cleared, since the button reached slot 1 through the id table.
     */
    private SingleButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (Button) bindings[1]);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * A new table is built for each instance; R.id.button goes to slot 1, the index the
     * constructor casts to Button.
     */
    private static SparseIntArray buttonIds() {
        SparseIntArray ids = new SparseIntArray();
        ids.put(R.id.button, 1);
        return ids;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Accepts any id without storing a value.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The pass only clears the flag that invalidateAll set.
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
            // Bit 0x1 makes hasPendingBindings true until the next executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
