/*
 * Shows a GuestCheckoutTextItem's text in the list point's TextView. setModel stores the item and,
 * like invalidateAll, sets bit 0x1 and requests a rebind; the next executeBindings copies the text
 * into the view. Variables cannot be set by id, so the item is given only through setModel.
 */
package paymentbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.widget.TextView;

import checkout5.GuestCheckoutTextItem;

import payment.databinding.ItemGuestCheckoutConfirmedListPointBinding;

/**
 * Binding of item_guest_checkout_confirmed_list_point. Callers reach it through
 * ItemGuestCheckoutConfirmedListPointBinding.
 */
public final class GuestListPointBinding extends ItemGuestCheckoutConfirmedListPointBinding {
    public long mDirtyFlags;

    public GuestListPointBinding(View root, DataBindingComponent bindingComponent) {
        // Takes the root first and the component second, the reverse of the private constructor's
        // order, and passes them on swapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private GuestListPointBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot 1 is handed to the base class as its text view; any other view type there throws
        // ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        root.setTag(null);
        // Clears the text view's binding tag, which mapBindings has already used to place the view
        // in slot 1.
        text.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Refuses every id, so generic variable setting never reaches setModel.
        return false;
    }

    @Override
    public void setModel(GuestCheckoutTextItem model) {
        mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Shares bit 0x1 with setModel, so a full rebind and a new item both lead to the text
            // being rewritten.
            mDirtyFlags = 0x1L;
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
            // Reading and zeroing the flags in one locked step means a setModel made mid-pass
            // leaves a bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The point's text comes from the model; a null model clears it.
        if ((dirtyFlags & 0x1L) != 0L) {
            // Example: after construction the bit is 0x1 and no item is set, so the first pass
            // sets null text; after setModel(item) the next pass shows item.getText().
            TextViewBindingAdapter.setText(text, mModel != null ? mModel.getText() : null);
        }
    }
}
