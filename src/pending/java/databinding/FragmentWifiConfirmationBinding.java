package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import be.dralera.feature.ibiza.fenvorix.R;
import zalvonex.ZalvoNexViewModel;

/**
 * Base of the fragment_wifi_confirmation binding; the mapper builds FragmentZalvoNexBinding.
 */
public abstract class FragmentWifiConfirmationBinding extends ViewDataBinding {
    protected ZalvoNexViewModel mViewModel;

    protected FragmentWifiConfirmationBinding(
            Object bindingComponent,
            View root,
            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(ZalvoNexViewModel viewModel);

    public ZalvoNexViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentWifiConfirmationBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_wifi_confirmation, root,
                attachToRoot, null);
    }
}
