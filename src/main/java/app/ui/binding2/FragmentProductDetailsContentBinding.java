/*
 * Abstract binding for a layout holding a single RecyclerView, with an adapter variable and a view
 * model variable that subclasses set through the abstract setters.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.productdetails.ProductDetailsAdapter;

public abstract class FragmentProductDetailsContentBinding extends ViewDataBinding {
    /**
     * Raw adapter type, so any adapter can be assigned without a type check.
     */
    public RecyclerView.Adapter adapter;

    public ProductDetailsAdapter viewModel;

    public final RecyclerView list;

    public FragmentProductDetailsContentBinding(Object _bindingComponent, View _root, RecyclerView list) {
        super(_bindingComponent, _root, 0);
        this.list = list;
    }

    public abstract void setAdapter(RecyclerView.Adapter adapter);

    public abstract void setViewModel(ProductDetailsAdapter viewModel);

}
