/*
 * Installs an EmptyComponent as the adapter of a RecyclerView through the dirty-flag cycle.
 * setVariable routes id 2 to setViewModel, which stores it and requests a rebind, and
 * executeBindings hands the stored object to setAdapter on the next pass.
 */
package app.ui.binding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import components.EmptyComponent;

/**
 * Binds an EmptyComponent under id 2 as the RecyclerView's adapter. Bit 0x1 marks a new adapter
 * and bit 0x2 is set by invalidateAll().
 */
public final class RecyclerAdapterBinding extends RecyclerBinding {

    public long mDirtyFlags;

    public RecyclerAdapterBinding(Object bindingComponent, View root, RecyclerView list) {
        super(bindingComponent, root, list);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, but the pass reads the current object
                // either way.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (2 == variableId) {
                setViewModel((EmptyComponent) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setViewModel(EmptyComponent ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setViewModel during the pass raise a fresh bit and
            // schedule another pass.
            mDirtyFlags = 0;
        }
        EmptyComponent viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on either bit, so invalidateAll() reinstalls the same adapter; a null object
            // passed to setAdapter detaches the current adapter.
            this.list.setAdapter(viewModel);
        }
    }
}
