/*
 * Concrete binding for a payment summary row that shows the summary's value in a text view and
 * puts a click listener on the icon. setVariable and setClickListener store a value, set one dirty
 * bit, notify observers and request a rebind. executeBindings then reads the bits and updates only
 * what changed. Bit 0x1 marks the summary, 0x2 the listener and 0x4 a full invalidation.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import be.dralera.core.model.dto.cart.PaymentSummaryItem;
import be.dralera.my.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemPaymentSummaryPlusCardPointsBindingImpl extends ItemPaymentSummaryPlusCardPointsBinding {

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 114: payment summary item, 109: click listener
        if (114 == variableId) {
            this.summary = (PaymentSummaryItem) variable;
            // The lock guards the dirty bits, which executeBindings reads and clears under the
            // same lock.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(114);
            super.requestRebind();
        }
        else if (109 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.item_payment_summary_plus_card_title, 3);
    }

    public long mDirtyFlags;

    public ItemPaymentSummaryPlusCardPointsBindingImpl(View root, ImageView iconView,
            LinearLayout containerLayout, TextView amountText, Object bindingComponent) {
        super(root, iconView, containerLayout, amountText, bindingComponent);
    }

    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The bits are read and cleared in one step. A change made during binding then sets a new
        // bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        PaymentSummaryItem summary = this.summary;
        View.OnClickListener clickListener = this.clickListener;
        java.lang.String amountTextSummaryValue = null;

        // 0x5 is the summary bit or a full invalidation. For example, after only setClickListener
        // the flags are 0x2, so 0x2 & 0x5 is 0 and the text is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            if (summary != null) {
                amountTextSummaryValue = summary.getValue();
            }
        }
        // 0x6 is the listener bit or a full invalidation, so the icon's listener is set again
        // after setClickListener or invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {
            this.icon.setOnClickListener(clickListener);
        }
        // If the summary is null, the value stays null and the text view is given null.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.label, amountTextSummaryValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x4;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
