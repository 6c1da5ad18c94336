/*
 * Binds a loyalty points skeleton row that has no variables and nothing to update. Its
 * executeBindings only clears the dirty flag, and invalidateAll only sets it and schedules a pass.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import be.dralera.my.R;

public final class LoyaltyPointsSkeletonBinding extends LinearLayoutBinding {
    public static final SparseIntArray SPARSE_IDS = new SparseIntArray();
    static {
        SPARSE_IDS.put(R.id.item_loyalty_points_skeleton_root, 1);
        SPARSE_IDS.put(R.id.item_loyalty_points_skeleton_title, 2);
        SPARSE_IDS.put(R.id.item_loyalty_points_skeleton_value, 3);
    }
    /**
     * Starts at zero, so hasPendingBindings stays false until invalidateAll sets it.
     */
    public long dirtyFlags;
    public LoyaltyPointsSkeletonBinding(Object _bindingComponent, View root, LinearLayout rootView, View loyaltyPointsSkeletonValue) {
        super(_bindingComponent, root, rootView, loyaltyPointsSkeletonValue);
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if ((dirtyFlags) != (0)) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value, so every variable looks accepted to
        // the caller.
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
