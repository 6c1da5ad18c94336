package databinding;

import android.view.View;
import android.widget.FrameLayout;

import ui.binding.FrameBinding;

/**
 * Base of the activity_partner_details binding under the name its callers use. It adds nothing to
 * FrameBinding; FrameBindingImpl extends it, so the views and variables stay where FrameBinding
 * declares them.
 */
public abstract class ActivityPartnerDetailsBinding extends FrameBinding {
    protected ActivityPartnerDetailsBinding(
            Object _bindingComponent,
            View _root,
            FrameLayout container) {
        super(_bindingComponent, _root, container);
    }
}
