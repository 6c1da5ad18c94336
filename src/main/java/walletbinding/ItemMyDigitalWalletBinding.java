package walletbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import digitalwallet.binding.DigitalWalletItemBinding;

/**
 * Binding of item_my_digital_wallet.
 */
public final class ItemMyDigitalWalletBinding extends DigitalWalletItemBinding {
    public long mDirtyFlags;

    public ItemMyDigitalWalletBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemMyDigitalWalletBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    // Nothing in the layout reads the item; it is only kept for getModel.
    @Override
    public void setModel(Object model) {
        mModel = model;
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
        // The layout binds no expression here, so a pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
