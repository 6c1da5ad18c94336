/*
 * Binds a MapLocationEntryPointItem to a title view. setItem stores the item, sets bit 0 and
 * requests a rebind. executeBindings takes and clears the flags under the lock, then writes the
 * item's primary text when bit 0 or bit 1 is set. Here bit 1, not bit 2, is the invalidate-all
 * bit.
 */
package places.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import be.dralera.feature.places.model.dto.MapLocationEntryPointItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class MapLocationEntryPointBindingImpl extends MapLocationEntryPointBinding {
    // bit 0: item, bit 1: invalidate all
    public long mDirtyFlags;

    public MapLocationEntryPointBindingImpl(Object _bindingComponent, View _root,
            LinearLayout layout, TextView titleView) {
        super(_bindingComponent, _root, layout, titleView);
    }

    @Override
    public final void executeBindings() {
        long _dirtyFlags;
        synchronized (this) {
            _dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MapLocationEntryPointItem item = mItem;
        // Mask 3 is item bit 0 plus invalidate-all bit 1. For example, after invalidateAll the
        // flags are 2, 2 & 3 = 2, and the title is rebound.
        long _itemDirtyFlags = _dirtyFlags & 3L;
        // A null item, or flags with neither bit set, gives a null text; in the second case it is
        // never written.
        String itemGetPrimaryText = _itemDirtyFlags != 0L && item != null ? item.getPrimaryText() : null;
        if (_itemDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleView, itemGetPrimaryText);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses 2 because this class's invalidate-all bit is bit 1, which mask 3 tests for.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 98 is accepted; any other id returns false and leaves the item unchanged.
        if (98 == variableId) {
            setItem((MapLocationEntryPointItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(MapLocationEntryPointItem Item) {
        // The field is assigned before the dirty bit is set, so the next pass reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object _object, int fieldId) {
        // Returns false because no observable local fields were registered.
        return false;
    }
}
