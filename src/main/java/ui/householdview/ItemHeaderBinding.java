/*
 * Binds a loyalty-card item's message into the header's content text view. setItem (or
 * setVariable) stores the item and sets dirty bit 0x1, and invalidateAll sets bit 0x2; either one
 * schedules a rebind. executeBindings then takes and clears the flags under the lock and writes
 * the message when either bit is set.
 */
package ui.householdview;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.loyalty13.ItemManageLoyaltyCard;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemHeaderBinding extends ItemHeaderBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts at zero, and the constructor does not invalidate, so nothing is pending until setItem
     * or invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        viewIds.put(be.dralera.feature.ibiza.viewhousehold.R.id.arrow_icon, 2);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
        // Only variable id 114 is accepted, and a value that is not an ItemManageLoyaltyCard fails
        // the cast.
        if (114 == variableId) {

            setItem((ItemManageLoyaltyCard) variable);
        } else {

            variableSet = false;

        }
        return variableSet;
    }

    @Override
    public final void setItem(ItemManageLoyaltyCard Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemManageLoyaltyCard item = this.item;
        // Mask 0x3 covers both bits, so a full invalidation rewrites the text just as a new item
        // does; a null item writes null text.
        long itemDirtyFlags = dirtyFlags & 0x3L;
        String itemMessage = itemDirtyFlags != 0L && item != null ? item.getMessage() : null;

        if (itemDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.contentText, itemMessage);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ItemHeaderBinding(View root, TextView contentText, ConstraintLayout container, Object bindingComponent) {
        super(root, contentText, container, bindingComponent);
    }
}
