/*
 * Writes a TitleRow's sort order into the title TextView. setVariable with id 114 stores the row
 * and sets bit 0x1, and invalidateAll sets bit 0x2; both then ask for a rebind. executeBindings
 * takes and clears the bits under the lock and writes the text when either bit was set.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import app.localization.SydalioViews;
import app.orders2.TitleRow;

public final class BadgeCountBinding extends OrdersStatusTitleBinding  {

    public long mDirtyFlags;

    public BadgeCountBinding(Object bindingComponent, View root, TextView titleText) {
        super(bindingComponent, root, titleText);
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
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final TitleRow viewModel = this.viewModel;
        // Mask 0x3 covers both the row-changed bit and the full-rebind bit. After invalidateAll
        // with a null row, the text is still written, with sort order 0.
        long viewModelDirty = dirtyFlags & 0x3L;
        int viewModelSortOrder = viewModelDirty != 0 && viewModel != null ? viewModel.getSortOrder() : 0;

        if (viewModelDirty != 0) {
            SydalioViews.setText(viewModelSortOrder, this.titleText);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet;
        // Any id other than 114 leaves the row untouched and returns false, so the caller can try
        // another binding.
        if (114 == variableId) {
            this.viewModel = (TitleRow) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(114);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
