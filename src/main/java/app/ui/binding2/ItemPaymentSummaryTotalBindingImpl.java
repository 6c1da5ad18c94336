/*
 * Concrete binding that shows a payment summary item's name and value in two text views.
 * setVariable stores the item and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings
 * clears the flags under the lock and writes both texts when either bit is set.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import be.dralera.core.model.dto.cart.PaymentSummaryItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemPaymentSummaryTotalBindingImpl extends ItemPaymentSummaryTotalBinding {
    public long dirtyFlags;

    public ItemPaymentSummaryTotalBindingImpl(View root, LinearLayout container, TextView subtotalText,
        TextView totalText, Object bindingComponent) {
        super(root, container, subtotalText, totalText, bindingComponent);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean variableSet = true;
        // Only id 114 is accepted; other ids return false without touching the item or flags.
        if (114 == i) {
            this.mPaymentSummary = (PaymentSummaryItem) obj;
            synchronized (this) {
                dirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        String pVale = null;
        String pName = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PaymentSummaryItem paymentItem = this.mPaymentSummary;
        // Name and value are read under one check, so the two text views always change as a pair;
        // a null item sends null to both.
        if ((dirtyFlags & 0x3L) != 0) {
            // read paymentItem != null ? paymentItem.getName() : null
            pName = (paymentItem != null) ? paymentItem.getName() : null;
            // read paymentItem != null ? paymentItem.getValue() : null
            pVale = (paymentItem != null) ? paymentItem.getValue() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.subtotalText, pName);
            TextViewBindingAdapter.setText(this.totalText, pVale);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending 0x1, but 0x2 still passes the 0x3 check, so the
            // next pass rebinds both texts anyway.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // No observed fields, so field changes never trigger a rebind.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
