package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding that its callers name LoyaltySelmeTroHeaderBinding. No feature mapper builds
 * a subclass of it yet; it carries the views and variables that the callers read.
 */
public abstract class LoyaltySelmeTroHeaderBinding extends ViewDataBinding {
    protected LoyaltySelmeTroHeaderBinding(
            Object bindingComponent,
            View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
