package commprefbinding;

import android.view.View;

import bindings.BenefitsFooterBinding;

/**
 * Base of the item_ibiza_comm_pref_header_plus binding; the mapper builds
 * ItemIbizaJalreNoHeaderPlusBinding. The benefits footer row binds it as a BenefitsFooterBinding.
 */
public abstract class JalreNoHeaderPlusBinding extends BenefitsFooterBinding {
    protected JalreNoHeaderPlusBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
