package commprefbinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_ibiza_comm_pref_header_plus binding; the mapper builds
 * ItemIbizaJalreNoHeaderPlusBinding.
 */
public abstract class JalreNoHeaderPlusBinding extends ViewDataBinding {
    protected JalreNoHeaderPlusBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
