/*
 * Binds a RecyclerView item that accepts a view-model variable but writes nothing to its views;
 * executeBindings only clears the dirty bits, and no LiveData is observed.
 */
package app.ui.binding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import valratia.QuavoLixViewModel;

public final class RecyclerItemBinding extends RecyclerListBinding {
    public long dirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Id 223 is reported as handled and the value is cast, which throws ClassCastException for
        // any other type, but the value is not kept.
        if (223 == variableId) {
            QuavoLixViewModel viewModel = (QuavoLixViewModel) variable;
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void refreshList() {}

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
            // Bit 0x2 only makes hasPendingBindings true until the next executeBindings clears it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public RecyclerItemBinding(Object bindingComponent, View view, RecyclerView recyclerView) {
        super(bindingComponent, view, recyclerView);
    }
}
