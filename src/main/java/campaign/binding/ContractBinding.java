/*
 * Holds the disclaimer row's info button, which the subclass constructor passes in, and a
 * BindingViewHolder variable that subclasses set through setHolder and getHolder reads back from
 * mHolder.
 */
package campaign.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import app.adapter.BindingViewHolder;

/**
 * Base of the item_campaign_disclaimer binding; the mapper builds ItemCampaignDisclaimerBinding.
 */
public abstract class ContractBinding extends ViewDataBinding {
    public final ImageButton infoButton;
    protected BindingViewHolder mHolder;

    protected ContractBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageButton infoButton) {
        super(bindingComponent, root, localFieldCount);
        this.infoButton = infoButton;
    }

    public abstract void setHolder(BindingViewHolder holder);

    /**
     * Gives null until a subclass assigns mHolder.
     */
    public BindingViewHolder getHolder() {
        return mHolder;
    }
}
