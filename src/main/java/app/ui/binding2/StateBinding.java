/*
 * Abstract binding holding an OrderHeaderSection state, an AddAllProductsViewHolder and an
 * observable Boolean loading field; the caller chooses the local field count, and only setState is
 * declared abstract.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.orderdetails.AddAllProductsViewHolder;
import order.sections.OrderHeaderSection;

public abstract class StateBinding extends ViewDataBinding {
    public OrderHeaderSection state;

    public AddAllProductsViewHolder viewModel;

    public ObservableField<Boolean> loading;

    public StateBinding(int _localFieldCount, View _root, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setState(OrderHeaderSection state);
}
