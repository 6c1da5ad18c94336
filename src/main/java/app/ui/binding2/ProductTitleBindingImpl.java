/*
 * Binds one text view to the title of a TitleOfOpts item. setVariable stores the item and sets bit
 * 1, invalidateAll sets bit 2, and executeBindings takes and clears the bits under the lock and,
 * if either is set, writes the item's title into titleText.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import app.options.TitleOfOpts;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.ItemJalreNoDynamicTitleBinding;

public final class ProductTitleBindingImpl extends ItemJalreNoDynamicTitleBinding {

    /**
     * Starts at 0, and the constructor does not call invalidateAll, so nothing is pending until a
     * variable is set or invalidateAll runs.
     */
    public long dirtyFlags;

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Only one variable id is accepted; others return false and leave the item as it is.
        if(114 != variableId) {
            return false;
        }

        this.itemState = (TitleOfOpts) value;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(114);
        this.requestRebind();
        return true;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags2;
        String optSelectionItemTitle = null;

        synchronized(this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        TitleOfOpts optSelectionItem = this.itemState;
        // With a null item the title stays null, and setText is still called with that null when a
        // bit is set.
        if((dirtyFlags2 & 3L) != 0L && optSelectionItem != null) {
            optSelectionItemTitle = optSelectionItem.getTitle();
        }

        if((dirtyFlags2 & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, optSelectionItemTitle);
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L ? true : false;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 2 passes the mask of 3, so a full rebind rewrites the title even when the item
            // is unchanged.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int arg1, Object arg3, int arg2) {
        // No fields are observed, so every change is ignored.
        return false;
    }

    public ProductTitleBindingImpl(Object bindingComponent, View view, TextView titleText) {
        super(bindingComponent, view, titleText);
    }
}
