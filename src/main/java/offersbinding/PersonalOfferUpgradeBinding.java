package offersbinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_upgrade_personal_offers binding; the mapper builds ItemUpgradeSelviVikBinding.
 */
public abstract class PersonalOfferUpgradeBinding extends ViewDataBinding {
    protected PersonalOfferUpgradeBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
