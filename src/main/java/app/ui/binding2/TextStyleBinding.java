package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import app.localization.SydalioViews;
import rows.ItemResourceHeader;

/**
 * Stores an ItemResourceHeader under id 58 in shimmerLayout. Bit 0x1 marks a new value and bit 0x2
 * is set by t().
 */
public final class TextStyleBinding extends ShimmerBinding4 {

    public long mDirtyFlags;

    public TextStyleBinding(Object bindingComponent, View root, TextView container) {
        super(bindingComponent, root, container);
    }

    @Override
    public final void t() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        z();
    }

    @Override
    public final boolean r() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean E(int variableId, Object variable) {
        boolean variableSet = true;
            // Any other id is rejected with false. A value that is not an ItemResourceHeader
            // throws ClassCastException.
            if (58 == variableId) {
                this.shimmerLayout = (ItemResourceHeader) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                j(58);
                z();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void k() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemResourceHeader shimmerLayout = (ItemResourceHeader) this.shimmerLayout;

        // Either bit (0x3) triggers this call, so t() alone is enough to rerun it.
        if ((dirtyFlags & 0x3L) != 0) {
            SydalioViews.setText(0, (TextView) this.container);
        }
    }
}
