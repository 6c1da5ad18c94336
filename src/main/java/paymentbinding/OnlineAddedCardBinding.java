/*
 * Shows an added card's number in a row. The constructor takes the TextView from slot 1 and
 * schedules a first pass; setModel and invalidateAll each set their own dirty bit and request a
 * rebind, and executeBindings writes the row's number when either bit is set.
 */
package paymentbinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.payment.binding.LoyaltyCardViewModelBase;
import app.payment.rows.AddedCard;

/**
 * Binding of item_online_added_card: the text (slot 1) shows the added card's number. Dirty bit
 * 0x1 marks a new row, 0x2 a full rebind.
 */
public final class OnlineAddedCardBinding extends LoyaltyCardViewModelBase {
    /**
     * Slot 1 of the mapped array, where the card number is written on each pass that finds a dirty
     * bit.
     */
    public final TextView cardNumberText;

    public long mDirtyFlags;

    public OnlineAddedCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private OnlineAddedCardBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        // Throws ClassCastException if the view in slot 1 is not a TextView.
        cardNumberText = (TextView) bindings[1];
        root.setTag(null);
        // Clears the number view's binding tag after mapBindings has placed it.
        cardNumberText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 114 is the only id accepted; the value must be an AddedCard or null, or the cast throws.
        if (114 == variableId) {
            setModel((AddedCard) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(AddedCard model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that the value under id 114 changed.
        notifyPropertyChanged(114);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 0x2, apart from setModel's 0x1; executeBindings tests both through the mask
            // 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and reset under the lock, so a setModel arriving during the pass
            // sets a new bit and schedules another pass.
            mDirtyFlags = 0L;
        }
        AddedCard row = model;
        // A null row clears the number.
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: the first pass after construction sees flags 0x2 and a null row, so the
            // text is cleared; setModel(row) then sets 0x1 and the next pass shows
            // row.getCardNumber().
            TextViewBindingAdapter.setText(cardNumberText, row == null ? null : row.getCardNumber());
        }
    }
}
