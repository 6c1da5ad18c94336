package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding that its callers name RegisteredProfileStepBinding. No feature mapper builds
 * a subclass of it yet; it carries the views and variables that the callers read.
 */
public abstract class RegisteredProfileStepBinding extends ViewDataBinding {
    protected RegisteredProfileStepBinding(
            Object bindingComponent,
            View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
