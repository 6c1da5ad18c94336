/*
 * Binds an OtherInfoAdapter to a RecyclerView: setting variable id 2 stores the adapter, marks bit
 * 0x1 and requests a rebind, and executeBindings sets it on the list when 0x1 or the full-rebind
 * bit 0x2 is set.
 */
package app.ui.binding2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.productdetails.otherinfo.OtherInfoAdapter;
import databinding.FragmentOtherInfoBinding;

public final class ItemListBinding extends FragmentOtherInfoBinding {
    // dirty flag
    public long mDirtyFlags;

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (2 == variableId) {
            setModel((OtherInfoAdapter) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setModel(OtherInfoAdapter model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        OtherInfoAdapter model = mModel;
        // A null model still reaches setAdapter, which detaches whatever adapter the list had.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.list.setAdapter(model);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets 0x2, which the 0x3 mask includes, so the current adapter is set again.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Nothing is observed, so field changes are never reported.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ItemListBinding(Object bindingComponent, View root, RecyclerView list) {
        super(bindingComponent, root, list);
    }
}
