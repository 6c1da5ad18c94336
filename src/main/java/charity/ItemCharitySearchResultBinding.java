package charity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import be.dralera.feature.ibiza.offers_overview.R;
import ui.binding.SubtitleBinding;

/**
 * Base of the item_charity_search_result binding under the name its callers use. It adds nothing to
 * SubtitleBinding; TextItemBindingImpl extends it, so the views and variables stay where
 * SubtitleBinding declares them.
 */
public abstract class ItemCharitySearchResultBinding extends SubtitleBinding {
    protected ItemCharitySearchResultBinding(Object _bindingComponent, View _root, TextView text) {
        super(_bindingComponent, _root, text);
    }

    public static ItemCharitySearchResultBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_charity_search_result, root,
                attachToRoot, null);
    }

    public static ItemCharitySearchResultBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_charity_search_result, null,
                false, null);
    }
}
