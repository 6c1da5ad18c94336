package rowbinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding that its callers name FixedRowBinding. No feature mapper builds a subclass of
 * it yet; it carries the views and variables that the callers read.
 */
public abstract class FixedRowBinding extends ViewDataBinding {
    protected FixedRowBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
