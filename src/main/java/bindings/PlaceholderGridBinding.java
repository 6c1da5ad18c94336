package bindings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.binding2.ShimmerPlaceholderBindingBase;
import io.supercharge.shimmerlayout.ShimmerLayout;
import app.ui.binding2.ItemProductGridPlaceholderViewBinding;

/**
 * Binding of item_product_grid_placeholder_view: the shimmering skeleton of a product tile shown
 * while a grid loads. It binds no data.
 */
public class PlaceholderGridBinding extends ItemProductGridPlaceholderViewBinding {
    /**
     * Empty: the skeleton views carry binding_1 to binding_8 tags, so no view is looked up by id.
     */
    public static final SparseIntArray SPARSE_IDS = new SparseIntArray();

    public long dirtyFlags = -1L;

    public PlaceholderGridBinding(DataBindingComponent bindingComponent, View root, ShimmerLayout shimmerLayout) {
        super(bindingComponent, root, shimmerLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
