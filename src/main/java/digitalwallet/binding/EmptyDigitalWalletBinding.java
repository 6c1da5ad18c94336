package digitalwallet.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_empty_my_digital_wallet binding; the mapper builds
 * ItemEmptyMyDigitalWalletBinding.
 */
public abstract class EmptyDigitalWalletBinding extends ViewDataBinding {
    protected EmptyDigitalWalletBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
