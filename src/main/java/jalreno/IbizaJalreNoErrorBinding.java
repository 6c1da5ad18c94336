package jalreno;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_ibiza_comm_pref_error binding; the mapper builds ItemIbizaJalreNoErrorBinding.
 */
public abstract class IbizaJalreNoErrorBinding extends ViewDataBinding {
    protected IbizaJalreNoErrorBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
