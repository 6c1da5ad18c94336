/*
 * Binds the offer-activation dialog layout. The constructor finds three buttons by id and exposes
 * them, and the view model arrives through setModel or through setVariable with id 114. Setting
 * the model or invalidating raises a bit in mDirtyFlags and asks for a rebind. hasPendingBindings
 * reports whether any bit is up, and executeBindings clears them all without touching a view.
 */
package campaign.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.campaign.details.R;
import fenrarex.CampaignOfferActivationViewModel;

/**
 * Binding of fragment_campaign_offer_activation_dialog.
 */
public final class FragmentCampaignOfferActivationDialogBinding extends ViewDataBinding {
    /**
     * Maps each button id to its slot in the array that mapBindings returns. Slots 1 to 3 are read
     * in the private constructor, so the array is sized 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.add_to_basket_button, 1);
        sViewsWithIds.put(R.id.in_store_button, 2);
        sViewsWithIds.put(R.id.undo, 3);
    }

    public final Button addToBasketButton;
    public final Button inStoreButton;
    public final Button undo;
    protected CampaignOfferActivationViewModel mModel;
    /**
     * Bit 0x1 marks a new model and bit 0x2 a full invalidation, while zero means nothing is
     * waiting to be bound. The field is read and written only under this object's lock.
     */
    public long mDirtyFlags;

    public FragmentCampaignOfferActivationDialogBinding(
            View root,
            DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentCampaignOfferActivationDialogBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Zero observable local fields, which matches onFieldChange always answering false.
        super(bindingComponent, root, 0);
        this.addToBasketButton = (Button) bindings[1];
        this.inStoreButton = (Button) bindings[2];
        this.undo = (Button) bindings[3];
        root.setTag(null);
        // The plain tag is cleared first, then this binding is stored under the library's
        // dataBinding key, so the binding can be found again from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (114 == variableId) {
            setModel((CampaignOfferActivationViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * The model field is written outside the lock; only the flag update is synchronized.
     */
    public void setModel(CampaignOfferActivationViewModel model) {
        this.mModel = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    public CampaignOfferActivationViewModel getModel() {
        return mModel;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is replaced by 0x2; either value
            // still counts as pending.
            mDirtyFlags = 0x2L;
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
        // The layout binds no expression here, so a pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * No binding component is passed to the library here.
     */
    public static FragmentCampaignOfferActivationDialogBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_campaign_offer_activation_dialog, root, attachToRoot, null);
    }
}
