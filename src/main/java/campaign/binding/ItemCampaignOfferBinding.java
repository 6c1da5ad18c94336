/*
 * Fills one offer row from a CampaignOffer. setVariable stores the model under id 114, raises
 * dirty bit 0x1 and requests a rebind. executeBindings then copies the offer's texts into three
 * text views and the activate button, and sets each button's visibility and the activate button's
 * enabled state. The two button views are handed to CampaignOfferBinding, and executeBindings
 * writes to them through that superclass's fields.
 */
package campaign.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.campaign.model.CampaignOffer;
import be.dralera.feature.campaign.details.R;

/**
 * Binding of item_campaign_offer: one offer of a campaign that lists several (variable 114, the model that
 * CampaignOfferViewHolder binds) with its name, promotion and price in stamps. Its activate button (the mapper's
 * label, off while the stamps fall short) shows for an inactive offer, its deactivate button for an active one; the
 * holder sets both buttons' taps.
 */
public final class ItemCampaignOfferBinding extends CampaignOfferBinding {
    /**
     * Slots 4 and 5 go to the superclass constructor and slots 1 to 3 to the text fields, so the
     * array is sized 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.campaign_offer_name, 1);
        sViewsWithIds.put(R.id.campaign_offer_promotion, 2);
        sViewsWithIds.put(R.id.campaign_offer_price, 3);
        sViewsWithIds.put(R.id.campaign_offer_activate, 4);
        sViewsWithIds.put(R.id.campaign_offer_deactivate, 5);
    }

    public final TextView nameText;
    public final TextView promotionText;
    public final TextView priceText;
    public CampaignOffer mModel;
    /**
     * Only bit 0x1 is used: both a new model and invalidateAll set it.
     */
    public long mDirtyFlags;

    public ItemCampaignOfferBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemCampaignOfferBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[5], (Button) bindings[4]);
        nameText = (TextView) bindings[1];
        promotionText = (TextView) bindings[2];
        priceText = (TextView) bindings[3];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (114 == variableId) {
            // The cast throws ClassCastException for anything but a CampaignOffer. A null model is
            // accepted and makes the next pass leave the views unchanged.
            mModel = (CampaignOffer) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(114);
            requestRebind();
            return true;
        }
        // The holder (variable 60) sets the buttons' taps itself.
        return 60 == variableId;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            // The flags are taken and cleared under the lock, so a model set after this point
            // raises the bit again and is bound by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CampaignOffer model = mModel;
        // Without a model the views keep whatever they showed before. The flags are already
        // cleared, so this empty pass is not repeated.
        if ((dirtyFlags & 0x1L) == 0L || model == null) {
            return;
        }
        TextViewBindingAdapter.setText(nameText, model.getName());
        TextViewBindingAdapter.setText(promotionText, model.getPromotion());
        TextViewBindingAdapter.setText(priceText, model.getPriceToBurnLabel());
        TextViewBindingAdapter.setText(activateButton, model.getButtonText());
        // Activate shows only while the offer is inactive; for example, getActive() returning true
        // hides it.
        activateButton.setVisibility(model.getActive() ? View.GONE : View.VISIBLE);
        activateButton.setEnabled(model.isActivationAllowed());
        // Deactivate needs both conditions. An active offer whose deactivation is not allowed
        // shows neither button, because activate is hidden too.
        deactivateButton.setVisibility(model.getActive() && model.getDeactivationAllowed() ? View.VISIBLE : View.GONE);
    }
}
