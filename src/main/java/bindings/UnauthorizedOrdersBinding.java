/*
 * Binds a row whose button, once the view holder is set, calls onAccountClicked on the holder's
 * item contract when that contract is an ErrorCallbacks. setViewModel and invalidateAll each set
 * their own dirty bit and request a rebind. executeBindings takes and clears the flags under the
 * lock, then wires the click listener if either bit is set.
 */
package bindings;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.quavolix.ui.ItemContractViewHolder;
import app.ui.binding2.ButtonLayoutBinding;

/**
 * Binding of item_unauthorized_orders: the row with the button shown to a user who may not see
 * orders. The view holder is taken under 60 and only held.
 */
public class UnauthorizedOrdersBinding extends ButtonLayoutBinding {
    public long dirtyFlags = -1L;

    public UnauthorizedOrdersBinding(View root, DataBindingComponent bindingComponent) {
        // Two views are mapped: index 0 is cast to the ConstraintLayout and index 1 to the button,
        // as the private constructor shows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private UnauthorizedOrdersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (Button) bindings[1], (ConstraintLayout) bindings[0], bindingComponent);
        actionButton.setTag(null);
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind, apart from the 0x1 that setViewModel sets; executeBindings
            // acts on either bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 60:
                setViewModel((ItemContractViewHolder) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(ItemContractViewHolder mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The button is the way to the account, or to login for a guest, that the orders screen offers.
    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // With a null holder or another contract type, no listener is set and the button keeps any
        // listener it had before.
        if ((flags & 0x3L) != 0 && mViewModel != null
                && mViewModel.getItemContract() instanceof orderscallbacks.ErrorCallbacks) {
            orderscallbacks.ErrorCallbacks callbacks = (orderscallbacks.ErrorCallbacks) mViewModel.getItemContract();
            // The lambda keeps the contract read at bind time, so a new contract takes effect only
            // after the next rebind.
            actionButton.setOnClickListener(v -> callbacks.onAccountClicked());
        }
    }
}
