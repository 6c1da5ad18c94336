package campaigndatabinding;

import android.view.View;
import android.widget.FrameLayout;

import campaign.binding.FrameLayoutBinding;

/**
 * Base of the activity_campaign_gift_stickers binding under the name its callers use. It adds
 * nothing to FrameLayoutBinding; FrameLayoutBindingImpl extends it, so the views and variables stay
 * where FrameLayoutBinding declares them.
 */
public abstract class ActivityCampaignGiftStickersBinding extends FrameLayoutBinding {
    protected ActivityCampaignGiftStickersBinding(
            Object bindingComponent,
            View root_,
            FrameLayout container) {
        super(bindingComponent, root_, container);
    }
}
