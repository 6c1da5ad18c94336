/*
 * Drives a ProgressBar's enabled state from one Boolean flag. setFlag stores the value and sets
 * bit 0x1, and invalidateAll sets the full-refresh bit 0x2. executeBindings applies the flag
 * whenever either bit is pending. The constructor maps the root, which is the ProgressBar itself,
 * and calls invalidateAll so the first pass always sets the state.
 */
package app.binding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import app.ui.binding2.ViewBindingsKt;

public final class ProgressBarBindingImpl extends FlagBinding {
    // views
    public final ProgressBar progressBar;

    public ProgressBarBindingImpl(View root, DataBindingComponent bindingComponent) {
        // A single slot with no id table: slot 0 is the root view, cast to ProgressBar.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ProgressBarBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // No local fields are observed, so the count passed up is 0.
        super(0, root, bindingComponent);
        this.progressBar = (ProgressBar) bindings[0];
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending flags with 0x2, which falls inside the 0x3 mask, so the
                // flag is reapplied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only this id sets the flag; any other returns false.
        if (222 == variableId) {
            setFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFlag(Boolean Flag) {
        this.mFlag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(222);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together keeps a setFlag made during the pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean flag = mFlag;
        boolean unboxFlagFlag = false;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null flag unboxes to false. For example, setFlag(null) gives
            // setViewEnabled(progressBar, false).
            unboxFlagFlag = ViewDataBinding.safeUnbox(flag);
            ViewBindingsKt.setViewEnabled(this.progressBar, unboxFlagFlag);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flag
        flag 1 (0x2L): null
    flag mapping end*/
}
