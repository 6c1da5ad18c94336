package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding that its callers name RegisteredGetRewardedStepBinding. No feature mapper
 * builds a subclass of it yet; it carries the views and variables that the callers read.
 */
public abstract class RegisteredGetRewardedStepBinding extends ViewDataBinding {
    public final TextView earnPoints;
    public final TextView turnPoints;
    protected RegisteredGetRewardedStepBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            TextView earnPoints,
            TextView turnPoints) {
        super(bindingComponent, root, localFieldCount);
        this.earnPoints = earnPoints;
        this.turnPoints = turnPoints;
    }
}
