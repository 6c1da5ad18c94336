/*
 * Binds one wallet history row. setModel stores the row model in the inherited mModel and marks
 * the row dirty, and the rebind pass copies the title, date and value into the three text views
 * when the model is a DigitalWalletItem.
 */
package walletbinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import be.dralera.feature.digital.wallet.R;
import digitalwallet.binding.DigitalWalletItemBinding;
import digitalwallet.model.DigitalWalletItem;

/**
 * Binding of item_my_digital_wallet.
 */
public final class ItemMyDigitalWalletBinding extends DigitalWalletItemBinding {
    public long mDirtyFlags;
    public final TextView title;
    public final TextView date;
    public final TextView value;

    public ItemMyDigitalWalletBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemMyDigitalWalletBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        // The three text views are found by id under the root rather than taken from the mapped
        // array.
        title = root.findViewById(R.id.digital_wallet_item_title);
        date = root.findViewById(R.id.digital_wallet_item_date);
        value = root.findViewById(R.id.digital_wallet_item_value);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    // The row shows the wallet line's title, date and value.
    @Override
    public void setModel(Object model) {
        // Any object is accepted here, and its type is checked later in executeBindings.
        mModel = model;
        // Sets the single dirty bit and requests a rebind, so the new row is shown after the next
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Any other model, or null, leaves the texts from the previous bind in place, which
        // matters when a recycled row receives a model that is not an item.
        if (mModel instanceof DigitalWalletItem) {
            DigitalWalletItem item = (DigitalWalletItem) mModel;
            title.setText(item.getTitle());
            date.setText(item.getFormattedDate());
            value.setText(item.getFormattedValue());
        }
    }
}
