/*
 * Binds one disclaimer row. The constructor finds the info button by id and hands it to
 * ContractBinding, and the row's BindingViewHolder arrives through setHolder or through
 * setVariable with id 60. Setting the holder raises bit 0x1 and requests a rebind, invalidateAll
 * sets 0x2, and executeBindings clears both without writing to any view.
 */
package campaign.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.BindingViewHolder;
import be.dralera.feature.campaign.details.R;

/**
 * Binding of item_campaign_disclaimer. Callers reach it through ContractBinding.
 */
public final class ItemCampaignDisclaimerBinding extends ContractBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.info_button, 1);
    }

    public long mDirtyFlags;

    public ItemCampaignDisclaimerBinding(View root, DataBindingComponent bindingComponent) {
        // The array has 2 slots, and slot 1 holds the info button passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemCampaignDisclaimerBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (ImageButton) bindings[1]);
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (60 == variableId) {
            setHolder((BindingViewHolder) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHolder(BindingViewHolder holder) {
        // mHolder is declared in ContractBinding; this class only stores the holder and uses it
        // nowhere else.
        this.mHolder = holder;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites any pending 0x1, but the value stays non-zero, so hasPendingBindings
            // still reports true.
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
}
