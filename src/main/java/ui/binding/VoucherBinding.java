/*
 * Abstract voucher binding that passes its local field count, root and binding component to
 * ViewDataBinding in that library's order.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class VoucherBinding extends ViewDataBinding {

    public VoucherBinding(int _localFieldCount, View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
