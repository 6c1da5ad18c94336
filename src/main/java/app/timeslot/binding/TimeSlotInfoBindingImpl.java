/*
 * Shows a missing-items banner message. setVariable with id 114 stores the item, sets bit 0x1 and
 * requests a rebind. executeBindings then clears the flags under the lock and writes the item's
 * message to the text view.
 */
package app.timeslot.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import be.dralera.feature.timeslot.R;

import timeslot.MissingItemsBannerTsrjItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TimeSlotInfoBindingImpl extends TimeSlotInfoBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.slot_selection_missing_items_banner_icon, 2);
    }

    /**
     * Starts at zero and the constructor schedules no bind, so the message stays as laid out until
     * setVariable or invalidateAll runs.
     */
    public long mDirtyFlags;

    public TimeSlotInfoBindingImpl(Object bindingComponent, View root, LinearLayout rootLayout, TextView message) {
        // The views are handed in directly rather than found with mapBindings.
        super (bindingComponent, root, rootLayout, message);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (114 == variableId) {
            // The item is stored inline, since there is no separate setter; a non-null value of
            // another type makes the cast throw ClassCastException.
            this.item = (MissingItemsBannerTsrjItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(114);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final MissingItemsBannerTsrjItem item = this.item;
        String itemMessage = null;

        // Mask 0x3 covers a new item (0x1) or a full invalidation (0x2); with no item set, the
        // message view receives null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    itemMessage = item.getMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.message, itemMessage);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if ((mDirtyFlags != 0L)) { return true; }
        }
        return false;
    }

    @Override 
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered here, so every notification is reported as
        // unhandled.
        return false;
    }

}
