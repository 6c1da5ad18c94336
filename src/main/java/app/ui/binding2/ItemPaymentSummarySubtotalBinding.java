/*
 * Concrete binding that shows a PaymentSummaryItem's value. setVariable stores the item under
 * variable id 114 and sets bit 1, invalidateAll sets bit 2, and executeBindings copies the value
 * into the second text view whenever either bit is set.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import be.dralera.core.model.dto.cart.PaymentSummaryItem;
import be.dralera.my.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemPaymentSummarySubtotalBinding extends TextInputBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.item_payment_summary_subtotal_title, 2);
    }

    public long mDirtyFlags;

    public ItemPaymentSummarySubtotalBinding(View rootView, View hintLabel, TextView helperText, TextView inputText, Object bindingComponent) {
        super(rootView, hintLabel, helperText, inputText, bindingComponent);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows it was not taken; a value of the wrong
        // type for 114 throws ClassCastException before any flag changes.
        if (114 == variableId) {
            boundData = (PaymentSummaryItem) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(114);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared together under the lock, so a setVariable that runs after
            // the clear sets its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String value = null;
        PaymentSummaryItem item = (PaymentSummaryItem) boundData;

        // Mask 0x3 covers both bits: after setVariable the flags are 1, and 1 & 3 = 1; after
        // invalidateAll they are 2, and 2 & 3 = 2. Either path writes the text, and a null item
        // writes null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                value = item.getValue();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText((TextView) secondView, value);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
