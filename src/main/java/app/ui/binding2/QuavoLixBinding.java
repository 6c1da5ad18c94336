/*
 * Binding for a spend-band button item that writes no view properties. The constructor maps two
 * views using an id table, passes the button to the superclass, clears the root tag, attaches
 * itself to the root and calls invalidateAll. After that the dirty flags only track whether a
 * rebind is pending.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.quavolix.QuavoLixViewHolder;
import app.quavolix.items.QuavoLixButtonItem;
import be.dralera.my.R;
import databinding.ItemSpendBandButtonBinding;

public final class QuavoLixBinding extends ItemSpendBandButtonBinding {

    public long dirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The spend band button is placed at index 1 of the bindings array; index 0 is the root.
        sViewsWithIds.put(R.id.spend_band_button, 1);
    }

    public QuavoLixBinding(View root, DataBindingComponent bindingComponent) {
        // Two slots: the root at 0 and the button at 1, found through sViewsWithIds because it has
        // an id rather than a binding tag.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private QuavoLixBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The root must be a LinearLayout and index 1 a Button, or the casts throw
        // ClassCastException.
        super(bindingComponent, root, (Button) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the invalidate-all flag, and any nonzero value makes hasPendingBindings
            // true.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean success = true;
        // Ids 114 and 60 are accepted after casting their values to the item and view holder
        // types; any other id returns false.
        if (114 == variableId) {
            QuavoLixButtonItem item = (QuavoLixButtonItem) value;
        } else if (60 == variableId) {
            QuavoLixViewHolder model = (QuavoLixViewHolder) value;
        } else {
            success = false;
        }
        return success;
    }

    @Override
    public final void setup() {
    }

    @Override
    public final void executeBindings() {
        // No views are written; the pass only clears the pending flags.
        synchronized(this) {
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
}
