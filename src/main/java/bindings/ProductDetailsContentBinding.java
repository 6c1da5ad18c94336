package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.productdetails.ProductDetailsAdapter;
import app.ui.binding2.FragmentProductDetailsContentBinding;

/**
 * Binding of fragment_product_details_content: the list of product detail sections. The adapter,
 * or else the sections adapter given as the view model, is set on the list.
 */
public class ProductDetailsContentBinding extends FragmentProductDetailsContentBinding {
    public long mDirtyFlags = -1L;

    public ProductDetailsContentBinding(DataBindingComponent bindingComponent, View root, RecyclerView list) {
        super(bindingComponent, root, list);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(ProductDetailsAdapter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // A null adapter leaves the list as it is.
        if (adapter != null) {
            list.setAdapter(adapter);
        } else if (viewModel != null && list.getAdapter() != viewModel) {
            // The product's sections adapter, which the page's holder hands in as the view
            // model, is the list's adapter.
            list.setAdapter(viewModel);
        }
    }
}
