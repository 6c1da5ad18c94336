package campaign.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.campaign.model.CampaignItem;

/**
 * Base of the binding that its callers name CampaignItemBinding. No feature mapper builds a
 * subclass of it yet; it carries the views and variables that the callers read.
 */
public abstract class CampaignItemBinding extends ViewDataBinding {
    protected CampaignItem mModel;

    protected CampaignItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setModel(CampaignItem model);

    public CampaignItem getModel() {
        return mModel;
    }
}
