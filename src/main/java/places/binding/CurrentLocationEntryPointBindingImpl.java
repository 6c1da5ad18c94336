/*
 * Binds a CurrentLocationEntryPointItem to a title view. setItem stores the item, sets bit 0 and
 * asks for a rebind. executeBindings takes and clears the flags under the lock, then writes the
 * item's primary text when bit 0 or the invalidate-all bit 2 is set.
 */
package places.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import be.dralera.feature.places.model.dto.CurrentLocationEntryPointItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CurrentLocationEntryPointBindingImpl extends CurrentLocationEntryPointBinding {
    // bit 0: item, bit 2: invalidate all
    public long mDirtyFlags;

    public CurrentLocationEntryPointBindingImpl(Object _bindingComponent, View _root,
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
        CurrentLocationEntryPointItem item = mItem;
        // Mask 5 is bit 0 plus bit 2. For example, after invalidateAll the flags are 4, 4 & 5 = 4,
        // and the title is rebound.
        long _itemDirtyFlags = _dirtyFlags & 5L;
        // The primary text is read only if something relevant changed; a null item leaves the
        // title set to null.
        String itemGetPrimaryText = _itemDirtyFlags != 0L && item != null ? item.getPrimaryText() : null;
        if (_itemDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.titleView, itemGetPrimaryText);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the invalidate-all bit that mask 5 tests for.
            mDirtyFlags = 4L;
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
        // Returns true for ids 98 and 175 and false for any other. Only id 98 changes state,
        // through setItem.
        if (98 == variableId) {
            setItem((CurrentLocationEntryPointItem) variable);
        } else if (175 == variableId) {
            String searchBoxDefaultLeadingIcon = (String) variable;
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(CurrentLocationEntryPointItem Item) {
        // The field is assigned before the dirty bit is set, so a pass that sees bit 0 also reads
        // the new item.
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
