/*
 * Binds a shimmering skeleton placeholder that has no variables and no observed data. A static
 * table maps ten view ids to binding indices 1 to 10. setVariable() reports success for every id
 * without storing anything, and onFieldChange() never reports a change. executeBindings() only
 * clears the flag that invalidateAll() sets.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import be.dralera.my.R;

import io.supercharge.shimmerlayout.ShimmerLayout;
import app.databinding.ItemCartSkeletonEasyAccessTsrjBinding;

public final class ItemsSkeletonBinding extends ItemCartSkeletonEasyAccessTsrjBinding {
    /**
     * Static, so it is built once and shared by every instance. Its entries start at index 1.
     */
    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.items_static_component_skeleton_service_root, 1);
        viewIdToIndex.put(R.id.left_separator, 2);
        viewIdToIndex.put(R.id.icon, 3);
        viewIdToIndex.put(R.id.title, 4);
        viewIdToIndex.put(R.id.arrow, 5);
        viewIdToIndex.put(R.id.items_static_component_skeleton_time_slot_root, 6);
        viewIdToIndex.put(R.id.left_separator_time_slot, 7);
        viewIdToIndex.put(R.id.icon_time_slot, 8);
        viewIdToIndex.put(R.id.title_time_slot, 9);
        viewIdToIndex.put(R.id.edit_time_slot, 10);
    }

    public ItemsSkeletonBinding(Object obj, View view, ShimmerLayout shimmerLayout, ShimmerLayout shimmerLayout2, LinearLayout linearLayout) {
        super(obj, view, shimmerLayout, shimmerLayout2, linearLayout);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 1 makes hasPendingBindings() return true until the next executeBindings()
            // clears it, and no view changes in between.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
