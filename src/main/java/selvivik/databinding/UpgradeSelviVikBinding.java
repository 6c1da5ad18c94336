package selvivik.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import offersbinding.PersonalOfferUpgradeBinding;
import selvivik.CyteRaViewModel;

/**
 * Base of the item_upgrade_personal_offers binding as the selvivik screen includes it: the screen
 * hands its view model to the upgrade row.
 */
public abstract class UpgradeSelviVikBinding extends PersonalOfferUpgradeBinding {
    protected CyteRaViewModel mActionViewModel;

    protected UpgradeSelviVikBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setActionViewModel(CyteRaViewModel actionViewModel);

    public CyteRaViewModel getActionViewModel() {
        return mActionViewModel;
    }
}
