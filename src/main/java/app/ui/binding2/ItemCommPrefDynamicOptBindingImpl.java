/*
 * Binds one option row: a check box whose checked state and label come from a DynamicOpt, plus an
 * inverse listener that writes the user's changes back. Setting the model sets bit 1 and
 * invalidateAll sets bit 2; executeBindings reads both.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.options.DynamicOpt;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.ItemJalreNoDynamicOptBinding;

public final class ItemCommPrefDynamicOptBindingImpl extends ItemJalreNoDynamicOptBinding {

    public CheckedChangeListener mListener;
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only id 114 is accepted; a value that is not a DynamicOpt throws ClassCastException, and
        // null empties the row on the next bind.
        if (114 != variableId) return false;
        viewModel = (DynamicOpt) value; synchronized (this) { mDirtyFlags |= 1L; } notifyPropertyChanged(114); requestRebind();
        return true;
    }

    @Override
    public void executeBindings() {
        String description;
        boolean checked;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DynamicOpt dynamicOpt = this.viewModel;
        // Mask 3 covers a new model (1) and a full invalidate (2); with no model the box is
        // unchecked and the text is null.
        long changed = dirtyFlags & 3L;
        if (changed == 0 || dynamicOpt == null) {
            description = null;
            checked = false;
        } else {
            checked = dynamicOpt.getChecked();
            description = dynamicOpt.getDescription();
        }
        if (changed != 0) {
            // On the first pass the state and text are set before the listener is attached.
            ViewBindingsKt.setCheckedImmediately(checkBox, checked);
            TextViewBindingAdapter.setText(checkBox, description);
        }
        // The listener is attached only on a full invalidate; a later model change keeps the
        // mListener already attached.
        if ((dirtyFlags & 2L) == 0) return;
        CompoundButtonBindingAdapter.setListeners(checkBox, null, mListener);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 2L; }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    public ItemCommPrefDynamicOptBindingImpl(Object obj, View view, CheckBox checkBox, ConstraintLayout constraintLayout) {
        super(obj, view, checkBox, constraintLayout);
    }
}
