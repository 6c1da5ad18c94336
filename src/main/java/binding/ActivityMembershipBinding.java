package binding;

import android.view.View;
import android.widget.FrameLayout;

import app.membership.databinding.FrameContentBindingBase;

/**
 * Base of the activity_membership binding under the name its callers use. It adds nothing to
 * FrameContentBindingBase; FrameContentBindingImpl extends it, so the views and variables stay
 * where FrameContentBindingBase declares them.
 */
public abstract class ActivityMembershipBinding extends FrameContentBindingBase {
    protected ActivityMembershipBinding(
            Object bindingComponent,
            View root,
            FrameLayout frameLayout) {
        super(bindingComponent, root, frameLayout);
    }
}
