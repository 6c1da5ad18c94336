/*
 * Binds the gift-stickers amount layout. It keeps the model passed under variable id 223 and
 * tracks pending work in dirtyFlags. setModel and invalidateAll set those flags and
 * executeBindings clears them, all while holding the binding's lock.
 */
package campaign.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.viewmodel.StepViewModel;

/**
 * Binding of layout_campaign_gift_stickers_amount_component. The layout binds no view to the model,
 * so only the model variable (id 223, as in the other share components) is kept.
 */
public final class LayoutCampaignGiftStickersAmountComponentBinding extends GiftStickersAmountBinding {
    /**
     * The -1 start is replaced by 0x2 when the constructor calls invalidateAll; bit 0x1 marks a
     * new model.
     */
    public long dirtyFlags = -1L;

    public LayoutCampaignGiftStickersAmountComponentBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        // Storing the binding under the data-binding tag lets DataBindingUtil.getBinding find it
        // from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (223 == variableId) {
            setModel((StepViewModel) variable);
            return true;
        }
        // False tells the caller this layout has no such variable.
        return false;
    }

    @Override
    public void setModel(StepViewModel model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(223);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
