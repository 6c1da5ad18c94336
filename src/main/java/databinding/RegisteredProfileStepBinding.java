package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding that its callers name RegisteredProfileStepBinding. No feature mapper builds
 * a subclass of it yet; it carries the views and variables that the callers read.
 */
public abstract class RegisteredProfileStepBinding extends ViewDataBinding {
    public final TextView unlock;
    public final TextView control;
    protected RegisteredProfileStepBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView unlock,
            TextView control) {
        super(bindingComponent, root, localFieldCount);
        this.unlock = unlock;
        this.control = control;
    }
}
