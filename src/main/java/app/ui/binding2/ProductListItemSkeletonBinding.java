/*
 * Binds a product list placeholder row built around a ShimmerLayout inside a card, with no
 * variables. Construction maps six views, hands the shimmer to the base class and schedules one
 * pass. That pass only clears the dirty flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.my.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ProductListItemSkeletonBinding extends ItemProductRangeWithoudBorderGridPlaceholderViewBinding {
    public static final SparseIntArray SPARSE_IDS = new SparseIntArray();
    static {
        SPARSE_IDS.put(R.id.item_skeleton_root, 1);
        SPARSE_IDS.put(R.id.item_product_list_view_root, 2);
        SPARSE_IDS.put(R.id.product_image, 3);
        SPARSE_IDS.put(R.id.product_brand, 4);
        SPARSE_IDS.put(R.id.product_name, 5);
    }
    public long dirtyFlags;
    public ProductListItemSkeletonBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, SPARSE_IDS));
    }
    // Receives the views mapped once by the public constructor.
    private ProductListItemSkeletonBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // mapBindings fills slot 0 with the root card and slot 1 with the shimmer layout.
        super(bindingComponent, view, ((ShimmerLayout) bindings[1])
);
        this.dirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial -1 with 0x1, so exactly one empty pass is pending.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0x0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if ((this.dirtyFlags) != (0)) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
