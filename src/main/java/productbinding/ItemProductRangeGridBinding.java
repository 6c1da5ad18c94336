package productbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.product.databinding2.ProductDetailsBinding;

/**
 * Binding of item_product_range_grid: the range grid tile holds the same views as the list tile
 * (item_product), so the list tile's binding binds them and this one hands each variable and
 * pass on to it.
 */
public final class ItemProductRangeGridBinding extends ViewDataBinding {

    /** The list tile's binding over this tile's views. */
    public final ProductDetailsBinding tile;

    public ItemProductRangeGridBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        tile = new ProductDetailsBinding(root, bindingComponent);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return tile.setVariable(variableId, variable);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        tile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        if (tile != null) tile.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return tile.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        tile.executePendingBindings();
    }
}
