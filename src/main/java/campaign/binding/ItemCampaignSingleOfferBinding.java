package campaign.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.campaign.model.CampaignDetail;
import be.dralera.feature.campaign.details.R;

/**
 * Binding of item_campaign_single_offer: the campaign's one offer (variable 114, the model that
 * SingleOfferViewHolder binds) with its name, promotion and price in stamps.
 */
public final class ItemCampaignSingleOfferBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.single_offer_name, 1);
        sViewsWithIds.put(R.id.single_offer_promotion, 2);
        sViewsWithIds.put(R.id.single_offer_price, 3);
    }

    public final TextView nameText;
    public final TextView promotionText;
    public final TextView priceText;
    public CampaignDetail mModel;
    public long mDirtyFlags;

    public ItemCampaignSingleOfferBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemCampaignSingleOfferBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0);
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
            mModel = (CampaignDetail) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(114);
            requestRebind();
            return true;
        }
        return false;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CampaignDetail model = mModel;
        if ((dirtyFlags & 0x1L) == 0L || model == null) {
            return;
        }
        TextViewBindingAdapter.setText(nameText, model.getName());
        TextViewBindingAdapter.setText(promotionText, model.getPromotion());
        TextViewBindingAdapter.setText(priceText, model.getPriceToBurnLabel());
    }
}
