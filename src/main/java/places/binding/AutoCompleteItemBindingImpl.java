/*
 * Binds an AutoCompleteItem and a typed text string to one autocomplete row. Each setter stores
 * its value, sets its dirty bit under the lock and requests a rebind. executeBindings later takes
 * and clears those bits, then updates only the views whose inputs changed. The primary view
 * depends on both item and text, while the secondary view depends only on the item.
 */
package places.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import be.dralera.feature.places.model.dto.AutoCompleteItem;

import app.ui.binding2.ViewBindingsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AutoCompleteItemBindingImpl extends AutoCompleteItemBinding {
    // bit 0: item, bit 1: text, bit 2: invalidate all
    public long mDirtyFlags;

    public AutoCompleteItemBindingImpl(View _root, LinearLayout layout, TextView primaryTextView,
            TextView secondaryTextView, Object _bindingComponent) {
        super(_root, layout, primaryTextView, secondaryTextView, _bindingComponent);
    }

    @Override
    public final void executeBindings() {
        long _dirtyFlags;
        // The flags are copied and cleared in one locked step, so a setter running during the
        // rebind sets a fresh bit that the next pass will see.
        synchronized (this) {
            _dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AutoCompleteItem item = mItem;
        String text = mText;
        // Mask 7 covers item, text and invalidate-all, because the primary text view depends on
        // both variables.
        long _itemOrTextDirtyFlags = 7L & _dirtyFlags;

        String itemGetPrimaryText = null;
        String itemGetSecondaryText = null;
        if (_itemOrTextDirtyFlags != 0L) {
            if (item != null) {
                // read item.primaryText
                itemGetPrimaryText = item.getPrimaryText();
            }
            // Mask 5 is item plus invalidate-all. A text-only change leaves flags at 2, and 2 & 5
            // = 0, so the secondary text is neither read nor rebound.
            if ((_dirtyFlags & 5L) != 0L && item != null) {
                // read item.secondaryText
                itemGetSecondaryText = item.getSecondaryText();
            }
        }
        if (_itemOrTextDirtyFlags != 0L) {
            // Passes both the typed text and the item's primary text; a null item gives a null
            // primary text.
            ViewBindingsKt.setTextWithBold(this.primaryTextView, text, itemGetPrimaryText);
        }
        // With flags 2 this is skipped, so a text change leaves the secondary view as it is; flags
        // 1 or 4 rebind it, to null if the item is null.
        if ((_dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.secondaryTextView, itemGetSecondaryText);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 passes both the 7 and 5 masks, so the next pass refreshes both views.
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
        // 98 and 175 are the ids this class also passes to notifyPropertyChanged in setItem and
        // setText. Any other id returns false and leaves everything as it was; a value of the
        // wrong type throws ClassCastException.
        if (98 == variableId) {
            setItem((AutoCompleteItem) variable);
        }
        else if (175 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(AutoCompleteItem Item) {
        // The field is written before the bit is set. This way, once executeBindings sees bit 0,
        // it also reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        // Only schedules executeBindings; the views change later, not within this call.
        requestRebind();
    }
    @Override
    public final void setText(String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(175);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object _object, int fieldId) {
        // Returns false because the constructor registered no observable local fields.
        return false;
    }
}
