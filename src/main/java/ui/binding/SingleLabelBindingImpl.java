/*
 * Concrete binding for a layout with one TextView and no bound expressions: construction tags,
 * registers and invalidates it, and every later rebind only clears the dirty state.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public final class SingleLabelBindingImpl extends SingleLabelBinding {

    public long dirtyFlags = -1;

    public SingleLabelBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Maps a single slot, with index 0 holding the TextView and no include or id tables.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private SingleLabelBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(0, root, bindingComponent);
        ((TextView) bindings[0]).setTag(null);
        // The dataBinding tag lets the library find this binding from the root view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and stores nothing, as the layout declares no variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // The layout has no bound expressions; only the dirty state is cleared.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
