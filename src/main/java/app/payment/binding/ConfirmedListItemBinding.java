package app.payment.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.payment.model.ConfirmedListItem;

/**
 * Base of the order-confirmation list row that BindingViewHolder binds as a ConfirmedListItem:
 * one text, which the holder restyles when the item has a bold part.
 */
public abstract class ConfirmedListItemBinding extends ViewDataBinding {
    public final TextView text;

    protected ConfirmedListItem mModel;

    protected ConfirmedListItemBinding(Object bindingComponent, View root, int localFieldCount,
            TextView text) {
        super(bindingComponent, root, localFieldCount);
        this.text = text;
    }

    public ConfirmedListItem getModel() {
        return mModel;
    }

    public abstract void setModel(ConfirmedListItem model);
}
