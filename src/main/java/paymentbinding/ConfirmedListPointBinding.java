/*
 * Shows a ConfirmedListItem's text in the row's TextView. setModel and invalidateAll each set
 * their own dirty bit and request a rebind, and the next executeBindings copies the item's text
 * into the view when either bit is set. The item is only read during that pass, so several changes
 * before it lead to one update.
 */
package paymentbinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.payment.binding.ConfirmedListItemBinding;
import app.payment.model.ConfirmedListItem;

/**
 * Binding of item_confirmed_list_point: the row's text (slot 1) shows the item's text. Dirty bit
 * 0x1 marks a new item, 0x2 a full rebind.
 */
public final class ConfirmedListPointBinding extends ConfirmedListItemBinding {
    public long mDirtyFlags;

    public ConfirmedListPointBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ConfirmedListPointBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot 1 of the two-slot array is handed to the base class as its text view; a view of
        // another type there throws ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        root.setTag(null);
        // Clears the text view's binding tag once mapBindings has read it.
        text.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 114 is the only id accepted; the value must be a ConfirmedListItem or null, or the cast
        // throws.
        if (114 == variableId) {
            setModel((ConfirmedListItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setModel(ConfirmedListItem model) {
        mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that the value under id 114 changed.
        notifyPropertyChanged(114);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            // Flags are copied and zeroed under the lock, so a setModel made during the pass sets
            // a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ConfirmedListItem model = mModel;
        // A null item clears the text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(text, model == null ? null : model.getText());
        }
    }
}
