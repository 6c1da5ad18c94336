package discount;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_no_discounts binding; the mapper builds ItemNoDiscountsBinding.
 */
public abstract class NoDiscountsBinding extends ViewDataBinding {
    protected NoDiscountsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
