/*
 * Shows the title of a TorteToItem in one text view and rebinds when the item is set or the
 * binding is invalidated.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.torteto.TorteToItem;
import app.ui.binding.ItemLiftDropDownBinding;

/**
 * Binds the title of a TorteToItem. Bit 0x1 marks a new item and bit 0x2 marks a full rebind.
 */
public final class ItemLiftDropDownBindingImpl extends ItemLiftDropDownBinding  {

    public long dirtyFlags;

    public ItemLiftDropDownBindingImpl(Object bindingComponent, View root, TextView titleView) {
        super(bindingComponent, root, titleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops a pending item bit, but bit 0x2 alone still
                // passes the 0x3 mask, so the title is rebound anyway.
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 98 goes to setItem; any other id returns false.
            if (98 == variableId) {
                setItem((TorteToItem) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setItem(TorteToItem Item) {
        // Stores the item, marks bit 0x1 under the lock, reports id 98 to property listeners and
        // schedules a rebind.
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TorteToItem item = this.item;
        java.lang.String itemTitle = null;

        // Either bit passes the 0x3 mask. A null item leaves the title null, so the text view is
        // cleared instead of keeping an old title.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
    }
}
