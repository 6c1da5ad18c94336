package offers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import be.dralera.feature.ibiza.offers_overview.R;
import ui.binding.EmptyStateBinding;

/**
 * Base of the item_empty_search binding under the name its callers use. It adds nothing to
 * EmptyStateBinding; ItemEmptySearchBindingImpl extends it, so the views and variables stay where
 * EmptyStateBinding declares them.
 */
public abstract class ItemEmptySearchBinding extends EmptyStateBinding {
    protected ItemEmptySearchBinding(
            View _root,
            TextView textTitle,
            TextView textSubtitle,
            ConstraintLayout container,
            Object _bindingComponent) {
        super(_root, textTitle, textSubtitle, container, _bindingComponent);
    }

    public static ItemEmptySearchBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_empty_search, root,
                attachToRoot, null);
    }
}
