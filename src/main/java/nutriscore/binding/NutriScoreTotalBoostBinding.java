package nutriscore.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding that its callers name NutriScoreTotalBoostBinding. No feature mapper builds a
 * subclass of it yet; it carries the views and variables that the callers read.
 */
public abstract class NutriScoreTotalBoostBinding extends ViewDataBinding {
    protected NutriScoreTotalBoostBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
