package databinding;

import android.view.View;
import android.widget.FrameLayout;

import ui.binding.FrameBaseBinding;

/**
 * Base of the activity_voucher_details binding under the name its callers use. It adds nothing to
 * FrameBaseBinding; SimpleFrameBinding extends it, so the views and variables stay where
 * FrameBaseBinding declares them.
 */
public abstract class ActivityVoucherDetailsBinding extends FrameBaseBinding {
    protected ActivityVoucherDetailsBinding(
            Object _bindingComponent,
            View _root,
            FrameLayout view) {
        super(_bindingComponent, _root, view);
    }
}
