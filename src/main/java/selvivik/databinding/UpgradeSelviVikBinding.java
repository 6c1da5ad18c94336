package selvivik.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import offersbinding.PersonalOfferUpgradeBinding;
import selvivik.SelviVikViewModel2;

/**
 * Base of the item_upgrade_personal_offers binding as the selvivik screen includes it: the screen
 * hands its view model to the upgrade row.
 */
public abstract class UpgradeSelviVikBinding extends PersonalOfferUpgradeBinding {
    protected SelviVikViewModel2 mActionViewModel;

    protected UpgradeSelviVikBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setActionViewModel(SelviVikViewModel2 actionViewModel);

    public SelviVikViewModel2 getActionViewModel() {
        return mActionViewModel;
    }
}
