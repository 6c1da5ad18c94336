/*
 * Binding for a layout with one FrameLayout, container, and no variables or observed fields: the
 * constructor asks the base for zero observable slots, setVariable accepts no id, and the dirty
 * flag only records that a pass is due.
 */
package app.receipts.cell;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_digital_receipt_preference.
 */
public final class ActivityDigitalReceiptPreferenceBinding extends ViewDataBinding {
    public final FrameLayout container;
    public long mDirtyFlags;

    /**
     * Unlike DralaLorOnlyStaticComponentBinding, this constructor neither tags the root nor calls
     * invalidateAll, so no pass is pending until invalidateAll is called.
     */
    public ActivityDigitalReceiptPreferenceBinding(
            Object bindingComponent,
            View root,
            FrameLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
