package bindings;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.selrorel.JalreNoViewModel;

/**
 * Base of the fragment_ibiza_comm_pref binding; the mapper builds FragmentIbizaJalreNoBinding.
 */
public abstract class JalreNoFragmentBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    protected JalreNoViewModel mViewModel;

    protected JalreNoFragmentBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(JalreNoViewModel viewModel);

    public JalreNoViewModel getViewModel() {
        return mViewModel;
    }
}
