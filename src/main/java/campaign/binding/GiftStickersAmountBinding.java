package campaign.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.StepViewModel;

/**
 * Base of the included amount component of the gift-stickers screens. Both share screens pass
 * their step view model on to it.
 */
public abstract class GiftStickersAmountBinding extends ViewDataBinding {
    public StepViewModel model;

    public GiftStickersAmountBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setModel(StepViewModel model);
}
