package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.ui.binding2.TitleOnlyBinding;

/**
 * Base of the item_comm_pref_dynamic_title binding under the name its callers use. It adds nothing
 * to TitleOnlyBinding; ProductTitleBindingImpl extends it, so the views and variables stay where
 * TitleOnlyBinding declares them.
 */
public abstract class ItemJalreNoDynamicTitleBinding extends TitleOnlyBinding {
    protected ItemJalreNoDynamicTitleBinding(
            Object _bindingComponent,
            View _root,
            TextView titleText) {
        super(_bindingComponent, _root, titleText);
    }
}
