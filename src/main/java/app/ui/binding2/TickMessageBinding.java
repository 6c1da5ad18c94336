/*
 * Binding for a tick-and-message row that writes no view properties. The constructor maps three
 * views using an id table, passes the message view to the superclass, clears the root tag,
 * attaches itself to the root and calls invalidateAll. After that the dirty flags only track
 * whether a rebind is pending.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.my.R;

public final class TickMessageBinding extends EmptyTextBinding {

    public long dirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The tick and the message have ids rather than binding tags, so this table places them at
        // indexes 1 and 2; the root is at 0.
        sViewsWithIds.put(R.id.tick, 1);
        sViewsWithIds.put(R.id.message, 2);
    }
    public TickMessageBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots cover the root and the two id-mapped views.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TickMessageBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The message at index 2 must be a TextView, or the cast throws ClassCastException.
        super(root, (TextView) bindings[2], bindingComponent);

        TextView message = (TextView) bindings[2];
        ImageView tick = (ImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every id is reported as accepted, and nothing is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            // Bit 1 is the only flag. It stays set until executeBindings resets it to 0.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
