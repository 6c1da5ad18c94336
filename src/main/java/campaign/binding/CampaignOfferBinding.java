package campaign.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding that its callers name CampaignOfferBinding. No feature mapper builds a
 * subclass of it yet; it carries the views and variables that the callers read.
 */
public abstract class CampaignOfferBinding extends ViewDataBinding {
    public final ImageView deactivateButton;
    public final Button activateButton;

    protected CampaignOfferBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView deactivateButton,
            Button activateButton) {
        super(bindingComponent, root, localFieldCount);
        this.deactivateButton = deactivateButton;
        this.activateButton = activateButton;
    }
}
