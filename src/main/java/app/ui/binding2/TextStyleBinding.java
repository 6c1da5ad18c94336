/*
 * Stores an ItemResourceHeader under variable id 58 through the dirty-flag cycle. setVariable
 * records the value, raises 0x1 and requests a rebind. executeBindings copies and clears the
 * flags, then calls SydalioViews.setText with 0 and the container cast to TextView.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import app.localization.SydalioViews;
import rows.ItemResourceHeader;

/**
 * Stores an ItemResourceHeader under id 58 in shimmerLayout. Bit 0x1 marks a new value and bit 0x2
 * is set by invalidateAll().
 */
public final class TextStyleBinding extends ShimmerBinding4 {

    public long mDirtyFlags;

    public TextStyleBinding(Object bindingComponent, View root, TextView container) {
        super(bindingComponent, root, container);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment replaces a pending 0x1; both bits lead to the same call, so nothing
                // is skipped.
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
            if (58 == variableId) {
                // The cast throws ClassCastException for a non-null value of another type; null is
                // stored as is.
                this.shimmerLayout = (ItemResourceHeader) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(58);
                requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a set during the pass raise a new bit and schedule
            // another pass.
            mDirtyFlags = 0;
        }
        ItemResourceHeader shimmerLayout = (ItemResourceHeader) this.shimmerLayout;

        // Either bit (0x3) triggers this call, so invalidateAll() alone is enough to rerun it.
        if ((dirtyFlags & 0x3L) != 0) {
            SydalioViews.setText(0, (TextView) this.container);
        }
    }
}
