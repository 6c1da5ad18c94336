package digitalwallet.binding;

import android.view.View;


/**
 * Base of the item_empty_my_digital_wallet binding; the mapper builds
 * ItemEmptyMyDigitalWalletBinding.
 */
public abstract class EmptyDigitalWalletBinding extends DigitalWalletEmptyStateBinding {
    protected EmptyDigitalWalletBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
