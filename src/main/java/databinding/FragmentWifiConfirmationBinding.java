package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import be.dralera.feature.ibiza.fenvorix.R;
import zalvonex.ZalvoNexViewModel;

/**
 * Base of the fragment_wifi_confirmation binding; the mapper builds FragmentZalvoNexBinding.
 */
public abstract class FragmentWifiConfirmationBinding extends ViewDataBinding {
    /** Accepting the terms; the fragment forwards its changes to the view model. */
    public final CheckBox termsCheckbox;

    /** Terms text with the terms-of-service and privacy-policy links. */
    public final TextView termsText;

    protected ZalvoNexViewModel mViewModel;

    protected FragmentWifiConfirmationBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            CheckBox termsCheckbox,
            TextView termsText) {
        super(bindingComponent, root, localFieldCount);
        this.termsCheckbox = termsCheckbox;
        this.termsText = termsText;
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
