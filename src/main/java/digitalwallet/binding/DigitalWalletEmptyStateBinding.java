package digitalwallet.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding that its callers name DigitalWalletEmptyStateBinding. No feature mapper
 * builds a subclass of it yet; it carries the views and variables that the callers read.
 */
public abstract class DigitalWalletEmptyStateBinding extends ViewDataBinding {
    protected DigitalWalletEmptyStateBinding(
            Object bindingComponent,
            View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
