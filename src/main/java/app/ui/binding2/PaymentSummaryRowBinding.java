/*
 * Binds a payment summary item's name and value to two text views and a click handler to the icon.
 * Setting each variable marks its own dirty bit: item 1, handler 2, and invalidate-all 4.
 * executeBindings uses masks 5 and 6 to refresh only the texts or only the listener, so changing
 * one variable does not rewrite the other's views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import be.dralera.core.model.dto.cart.PaymentSummaryItem;

public final class PaymentSummaryRowBinding extends ItemPaymentSummaryFeeBinding {

    public long dirtyFlags;

    /**
     * Bit 2 marks the handler. Id 109 is notified, matching the id that setVariable routes here.
     */
    public final void setClickHandler(View.OnClickListener ClickHandler) {
        this.clickListener = ClickHandler;
        synchronized(this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(109);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the invalidate-all flag. It falls inside both masks 5 and 6, so everything
            // rebinds.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean success = true;
        // Id 114 stores the summary item and sets bit 1; id 109 goes through setClickHandler. Any
        // other id returns false.
        if (114 == variableId) {
            this.summaryItem = (PaymentSummaryItem) value;
            synchronized(this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(114);
            requestRebind();
        } else if (109 == variableId) {
            setClickHandler((View.OnClickListener) value);
        } else {
            success = false;
        }
        return success;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String itemName = null;
        String itemValue = null;
        PaymentSummaryItem item = this.summaryItem;
        View.OnClickListener clickHandler = this.clickListener;

        // Mask 5 is item or invalidate-all. For example, after only setClickHandler the flags are
        // 2, so the item is not read and the texts are left as they were.
        if ((dirtyFlags & 5) != 0) {
            if (item != null) {
                // read item.name
                itemName = item.getName();
                // read item.value
                itemValue = item.getValue();
            }
        }
        // Mask 6 is handler or invalidate-all. A null handler is passed on as it is.
        if ((dirtyFlags & 6) != 0) {
            this.imageView.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 5) != 0) {
            // A null item leaves both names null, so both text views are set to null.
            TextViewBindingAdapter.setText(this.titleText, itemName);
            TextViewBindingAdapter.setText(this.valueText, itemValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public PaymentSummaryRowBinding(View root, ImageView icon, LinearLayout rowContainer,
        TextView name, TextView value, Object bindingComponent) {
        super(root, icon, rowContainer, name, value, bindingComponent);
    }
}
