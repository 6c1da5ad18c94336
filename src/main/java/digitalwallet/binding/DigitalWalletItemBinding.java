package digitalwallet.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding that its callers name DigitalWalletItemBinding. No feature mapper builds a
 * subclass of it yet; it carries the views and variables that the callers read.
 */
public abstract class DigitalWalletItemBinding extends ViewDataBinding {
    protected Object mModel;

    protected DigitalWalletItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setModel(Object model);

    public Object getModel() {
        return mModel;
    }
}
