package linkoldcardbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.loyalty.transfer.LinkCardViewModel;
import be.dralera.my.R;

/**
 * Base of the fragment_link_old_loyalty_card binding; the mapper builds LinkLoyaltyCardBinding.
 */
public abstract class LinkOldLoyaltyCardBinding extends ViewDataBinding {
    protected LinkCardViewModel mViewModel;

    protected LinkOldLoyaltyCardBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(LinkCardViewModel viewModel);

    public LinkCardViewModel getViewModel() {
        return mViewModel;
    }

    public static LinkOldLoyaltyCardBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_link_old_loyalty_card,
                root, attachToRoot, null);
    }
}
