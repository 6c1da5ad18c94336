/*
 * Shows the name of a SearchItem in a recent-search row: setItem stores the item, sets dirty bit
 * 0x1 and requests a rebind, and executeBindings later writes the name into the text view, or null
 * when no item is set.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import be.dralera.core.model.dto.shop.search.SearchItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemRecentSearchBinding extends SearchItemBinding  {

    public long dirtyFlags;

    public ItemRecentSearchBinding(Object bindingComponent, View root, TextView nameText) {
        super(bindingComponent, root, nameText);

    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Id 98 is the only variable taken; any other id returns false so the caller knows it was
        // not used.
        if ((98 == variableId)){
            setItem((SearchItem) variable);
            variableSet = true;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(SearchItem item) {

        this.mItem = item;

        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and zeroing the bits under the lock keeps an item set during this pass from
            // being lost; it gets its own later pass.
            this.dirtyFlags = 0;
        }
        String stringName = null;
        SearchItem item = this.mItem;

        // 0x3 covers the item bit 0x1 and the 0x2 from invalidateAll, so either one leads to
        // reading the name.
        if (((dirtyFlags & 0x3L) != 0)) {


            if ((item != null)) {

                stringName = item.getName();
            }
        }

        if (((dirtyFlags & 0x3L) != 0)) {

            // With a null item the text view is given null text.
            TextViewBindingAdapter.setText(this.textView, stringName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if ((this.dirtyFlags != 0)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 falls inside the 0x3 mask, so the next pass rewrites the name even when no new
            // item was set.
            this.dirtyFlags = 0x2;
        }

        requestRebind();

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
