/*
 * Wraps the quick filters panel around a ChipGroup handed in by the caller. It has no variables or
 * observed fields, and the constructor neither tags the root nor calls invalidateAll, so
 * mDirtyFlags stays 0 until invalidateAll is called.
 */
package app.zalvero.detail;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

/**
 * Binding of view_quick_filters_panel.
 */
public final class ViewQuickFiltersPanelBinding extends ViewDataBinding {
    public final ChipGroup chipGroup0;
    public long mDirtyFlags;

    public ViewQuickFiltersPanelBinding(Object bindingComponent, View root, ChipGroup chipGroup0) {
        super(bindingComponent, root, 0);
        this.chipGroup0 = chipGroup0;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x1 makes hasPendingBindings true; requestRebind then schedules the pass
            // whose executeBindings sets the flags back to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expression here, so a pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
