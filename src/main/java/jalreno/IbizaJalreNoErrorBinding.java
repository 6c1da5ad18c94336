package jalreno;

import android.view.View;

import app.ui.binding2.OptionsErrorBinding;

/**
 * Base of the item_ibiza_comm_pref_error binding; the mapper builds ItemIbizaJalreNoErrorBinding.
 */
public abstract class IbizaJalreNoErrorBinding extends OptionsErrorBinding {
    protected IbizaJalreNoErrorBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
