/*
 * Writes an AddNewCardRow's title string id into the button inherited from ButtonBinding.
 * setVariable routes id 14 to setViewModel, which stores the row, sets bit 0x1, notifies id 14 and
 * requests a rebind. invalidateAll sets bit 0x2, and executeBindings swaps the flags out under the
 * lock and calls LocalizedViews.setText when either bit is set.
 */
package app.payment.binding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Button;

import localization.LocalizedViews;
import app.payment.rows.AddNewCardRow;

public final class PaymentButtonBindingImpl extends ButtonBinding {

    public long dirtyFlags;

    /**
     * Assigns the button only; without invalidateAll, nothing is pending until a row is set.
     */
    public PaymentButtonBindingImpl(Object _bindingComponent, View _root, Button actionButton) {
        super(_bindingComponent, _root, actionButton);
    }

    public PaymentButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root frame and slot 1 the button tagged binding_1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private PaymentButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to the Button; both tags are then cleared before the binding registers on
        // the root.
        this(bindingComponent, root, (Button) bindings[1]);
        ((View) bindings[0]).setTag(null);
        actionButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        var set = true;
        // Routing through setViewModel gives the variable id and a direct call one path, so either
        // one marks 0x1 and notifies id 14.
        if (14 == variableId) {
            setViewModel((AddNewCardRow) value);
        } else {
            set = false;
        }
        return set;
    }

    @Override
    public final void setViewModel(AddNewCardRow viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        var dirtyFlags = 0L;
        synchronized (this) {
            // Copying and zeroing inside the lock keeps a row set during this pass flagged for the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        var viewModel = this.viewModel;
        // With a null row the id is 0; invalidateAll before any row leaves flags at 0x2, which
        // passes mask 0x3, so the button receives 0.
        var viewModelButtonTitle = ((dirtyFlags & 0x3L) == 0 || viewModel == null) ? 0 : viewModel.getTitleStringId();
        if ((dirtyFlags & 0x3L) != 0) {
            LocalizedViews.setText(viewModelButtonTitle, this.actionButton);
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

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so field changes are ignored.
        return false;
    }

}
