/*
 * Fills the single-offer row from a CampaignDetail and wires its buttons to the holder's contract.
 * The model (id 114) raises dirty bit 0x1 and requests a rebind, while the holder (id 60) is only
 * stored and triggers no rebind. Each executeBindings pass that has a model writes the texts,
 * visibility and enabled state, then installs fresh click listeners that capture that pass's
 * model.
 */
package campaign.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.campaign.model.CampaignDetail;
import be.dralera.feature.campaign.details.R;

/**
 * Binding of item_campaign_single_offer: the campaign's one offer (variable 114, the model that
 * SingleOfferViewHolder binds) with its name, promotion and price in stamps, and its button: activate (the mapper's
 * label, off while the stamps fall short) for an inactive offer, deactivate for an active one. The buttons hand the
 * offer to the holder's contract (variable 60, the holder).
 */
public final class ItemCampaignSingleOfferBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.single_offer_name, 1);
        sViewsWithIds.put(R.id.single_offer_promotion, 2);
        sViewsWithIds.put(R.id.single_offer_price, 3);
        sViewsWithIds.put(R.id.single_offer_activate, 4);
        sViewsWithIds.put(R.id.single_offer_deactivate, 5);
    }

    public final TextView nameText;
    public final TextView promotionText;
    public final TextView priceText;
    public final Button activateButton;
    public final Button deactivateButton;
    public CampaignDetail mModel;
    /**
     * This field is read only when a button is tapped, not while binding.
     */
    public campaignholders.SingleOfferViewHolder mHolder;
    public long mDirtyFlags;

    public ItemCampaignSingleOfferBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemCampaignSingleOfferBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
        nameText = (TextView) bindings[1];
        promotionText = (TextView) bindings[2];
        priceText = (TextView) bindings[3];
        activateButton = (Button) bindings[4];
        deactivateButton = (Button) bindings[5];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (114 == variableId) {
            mModel = (CampaignDetail) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(114);
            requestRebind();
            return true;
        }
        if (60 == variableId) {
            // No flag or rebind is raised here: the listeners read mHolder at tap time, so a
            // holder set later takes effect without a new pass.
            mHolder = (campaignholders.SingleOfferViewHolder) variable;
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x1, the same bit that setVariable raises, so both paths lead to a full
            // write of the views.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and reset together under the lock; a model set after this raises
            // the bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CampaignDetail model = mModel;
        // With no model, this pass installs no click listeners at all.
        if ((dirtyFlags & 0x1L) == 0L || model == null) {
            return;
        }
        TextViewBindingAdapter.setText(nameText, model.getName());
        TextViewBindingAdapter.setText(promotionText, model.getPromotion());
        TextViewBindingAdapter.setText(priceText, model.getPriceToBurnLabel());
        TextViewBindingAdapter.setText(activateButton, model.getButtonText());
        activateButton.setVisibility(model.getActive() ? View.GONE : View.VISIBLE);
        activateButton.setEnabled(model.isActivationAllowed());
        // An active offer whose deactivation is not allowed leaves both buttons hidden.
        deactivateButton.setVisibility(model.getActive() && model.getDeactivationAllowed() ? View.VISIBLE : View.GONE);
        // The lambda captures the local model, so a tap reports the offer bound in the pass that
        // set this listener, even if mModel has changed since then.
        activateButton.setOnClickListener(v -> mHolder.getContract().onActivateDetailClicked(model));
        deactivateButton.setOnClickListener(v -> mHolder.getContract().onDeactivateDetailClicked(model));
    }
}
