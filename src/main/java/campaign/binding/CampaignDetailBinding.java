package campaign.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding that its callers name CampaignDetailBinding. No feature mapper builds a
 * subclass of it yet; it carries the views and variables that the callers read.
 */
public abstract class CampaignDetailBinding extends ViewDataBinding {
    public final ImageButton deactivateButton;
    public final Button activateButton;

    protected CampaignDetailBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageButton deactivateButton,
            Button activateButton) {
        super(bindingComponent, root, localFieldCount);
        this.deactivateButton = deactivateButton;
        this.activateButton = activateButton;
    }
}
