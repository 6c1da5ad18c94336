package offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.ibiza.offers_overview.R;
import ui.binding.CheckableRowBinding;

/**
 * Base of the item_charity_details_share_user_info binding under the name its callers use. It adds
 * nothing to CheckableRowBinding; CheckableItemBinding extends it, so the views and variables stay
 * where CheckableRowBinding declares them.
 */
public abstract class ItemCharityDetailsShareUserInfoBinding extends CheckableRowBinding {
    protected ItemCharityDetailsShareUserInfoBinding(
            Object _bindingComponent,
            View _root,
            CheckBox checkBox,
            ConstraintLayout container) {
        super(_bindingComponent, _root, checkBox, container);
    }

    public static ItemCharityDetailsShareUserInfoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.item_charity_details_share_user_info, root, attachToRoot, null);
    }
}
