package app.payment.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import be.dralera.feature.payment.model.response.OfflinePaymentMethod;

/**
 * Base of the binding that its callers name SelectableItemBinding. No feature mapper builds a
 * subclass of it yet; it carries the views and variables that the callers read.
 */
public abstract class SelectableItemBinding extends ViewDataBinding {
    public final View selectableView;
    protected OfflinePaymentMethod mItem;

    protected SelectableItemBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            View selectableView) {
        super(bindingComponent, root, localFieldCount);
        this.selectableView = selectableView;
    }

    public abstract void setItem(OfflinePaymentMethod item);

    public OfflinePaymentMethod getItem() {
        return mItem;
    }
}
