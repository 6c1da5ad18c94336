/*
 * Binds a debug menu switch item to a SwitchCompat through the dirty-flag cycle. setVariable
 * routes id 112 to setViewModel, which stores the item, raises a bit and requests a rebind.
 * executeBindings later resets the switch's checked state and text.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.moremenu.MoreMenuDebugSwitchItem;
import androidx.databinding.adapters.TextViewBindingAdapter;
import debugbinding.ItemMoreSwitchDebugMenuBinding;

/**
 * Binds a MoreMenuDebugSwitchItem under id 112. Bit 0x1 marks a new view model and bit 0x2 is set
 * by invalidateAll().
 */
public final class ItemMoreSwitchDebugMenuBindingImpl extends ItemMoreSwitchDebugMenuBinding {

    public long mDirtyFlags;

    public ItemMoreSwitchDebugMenuBindingImpl(Object bindingComponent, View root, SwitchCompat switchView) {
        super(bindingComponent, root, switchView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1. executeBindings() handles 0x2 the same way.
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
            if (112 == variableId) {
                // The cast throws ClassCastException if a non-null value of another type arrives
                // under id 112.
                setViewModel((MoreMenuDebugSwitchItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setViewModel(MoreMenuDebugSwitchItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers learn that variable 112 changed before the pass that applies it is scheduled.
        notifyPropertyChanged(112);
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
            // Snapshot and clear happen together under the lock, so a setter running during the
            // pass schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MoreMenuDebugSwitchItem viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
            // On any pass with 0x1 or 0x2 set, the switch is set unchecked and given null text.
            CompoundButtonBindingAdapter.setChecked(this.switchView, false);
            TextViewBindingAdapter.setText(this.switchView, null);
        }
    }
}
