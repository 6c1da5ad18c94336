/*
 * Binding for the scan-card screen's container and enter-manually button. It binds no data, and
 * its dirty flags only record whether invalidateAll ran since the last executeBindings.
 */
package ui.householdview;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ScanCardBinding extends ScanCardBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts at zero, and the constructor does not invalidate, so nothing is pending until
     * invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        viewIds.put(be.dralera.feature.ibiza.viewhousehold.R.id.fragment_scan_card_enter_manually_button, 1);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        // Accepts any variable id and stores nothing.
        return  true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Receives the views already resolved rather than mapping them from the root.
     */
    public ScanCardBinding(Object bindingComponent, View root, CoordinatorLayout container, Button enterManuallyButton) {
        super(bindingComponent, root, container, enterManuallyButton);
    }
}
