package offersoverviewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import be.dralera.feature.ibiza.offers_overview.R;
import ui.binding.OfferTextBinding;

/**
 * Base of the item_charity_local_search binding under the name its callers use. It adds nothing to
 * OfferTextBinding; OfferImageBinding extends it, so the views and variables stay where
 * OfferTextBinding declares them.
 */
public abstract class ItemCharityLocalSearchBinding extends OfferTextBinding {
    protected ItemCharityLocalSearchBinding(View _root, TextView text, Object _bindingComponent) {
        super(_root, text, _bindingComponent);
    }

    public static ItemCharityLocalSearchBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_charity_local_search, root,
                attachToRoot, null);
    }
}
