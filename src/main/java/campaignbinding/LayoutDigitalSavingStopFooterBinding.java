package campaignbinding;

import android.view.View;
import android.widget.Button;

import campaign.binding.VelsaRioFooterBindingBase;

/**
 * Base of the layout_digital_saving_stop_footer binding under the name its callers use. It adds
 * nothing to VelsaRioFooterBindingBase; VelsaRioFooterBinding extends it, so the views and
 * variables stay where VelsaRioFooterBindingBase declares them.
 */
public abstract class LayoutDigitalSavingStopFooterBinding extends VelsaRioFooterBindingBase {
    protected LayoutDigitalSavingStopFooterBinding(
            View view,
            Button stopButton,
            Object bindingComponent) {
        super(view, stopButton, bindingComponent);
    }
}
