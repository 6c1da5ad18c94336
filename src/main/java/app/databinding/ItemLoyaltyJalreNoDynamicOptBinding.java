package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import app.ui.binding2.CheckBoxBinding;

/**
 * Base of the item_loyalty_comm_pref_dynamic_opt binding under the name its callers use. It adds
 * nothing to CheckBoxBinding; JalreNoDynamicOptBinding extends it, so the views and variables stay
 * where CheckBoxBinding declares them.
 */
public abstract class ItemLoyaltyJalreNoDynamicOptBinding extends CheckBoxBinding {
    protected ItemLoyaltyJalreNoDynamicOptBinding(
            Object bindingComponent,
            View view,
            CheckBox checkBox) {
        super(bindingComponent, view, checkBox);
    }
}
