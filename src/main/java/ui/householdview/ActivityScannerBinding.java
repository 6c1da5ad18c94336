/*
 * Holds the scanner screen's root LinearLayout and runs the dirty-flag cycle with no variables:
 * invalidateAll sets bit 0x1 and requests a rebind, hasPendingBindings reports whether any bit is
 * set, and executeBindings resets the flags. Construction does not invalidate, so no pass is
 * pending until a caller asks for one.
 */
package ui.householdview;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_scanner.
 */
public final class ActivityScannerBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final LinearLayout rootLayout;
    public long dirtyFlags;

    /**
     * The layout arrives ready-made instead of through mapBindings, and no view tags are changed
     * here.
     */
    public ActivityScannerBinding(Object bindingComponent, View root, LinearLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
            dirtyFlags = 0L;
        }
    }
}
