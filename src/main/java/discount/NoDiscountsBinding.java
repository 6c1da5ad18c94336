/*
 * Abstract data binding base for a no-discounts row; it keeps the bound NoDiscountsItem in mModel
 * and leaves storing it to subclasses.
 */
package discount;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import tordevel.NoDiscountsItem;

/**
 * Base of the item_no_discounts binding; the mapper builds ItemNoDiscountsBinding.
 */
public abstract class NoDiscountsBinding extends ViewDataBinding {
    protected NoDiscountsItem mModel;

    protected NoDiscountsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Returns null until a subclass's setModel has stored a model.
     */
    public NoDiscountsItem getModel() {
        return mModel;
    }

    public abstract void setModel(NoDiscountsItem model);
}
