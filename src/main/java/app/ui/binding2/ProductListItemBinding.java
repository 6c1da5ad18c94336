/*
 * Concrete binding for a product-list row layout wrapped in a ShimmerLayout. It has no variables,
 * so setVariable, executeBindings and onFieldChange do no binding work. Its only state is a dirty
 * flag that invalidateAll sets to 1 and executeBindings resets to 0, and hasPendingBindings
 * reports that flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import be.dralera.my.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ProductListItemBinding extends SkeletonProductCarouselBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Static table pairing eight of the row's view ids with slots 1 to 8, shared by every
        // instance.
        sViewsWithIds.put(R.id.item_product_list_view_root, 1);
        sViewsWithIds.put(R.id.image_divider, 2);
        sViewsWithIds.put(R.id.product_brand, 3);
        sViewsWithIds.put(R.id.product_name, 4);
        sViewsWithIds.put(R.id.product_weight, 5);
        sViewsWithIds.put(R.id.product_price_per_weight, 6);
        sViewsWithIds.put(R.id.product_price, 7);
        sViewsWithIds.put(R.id.product_add_to_basket_button, 8);
    }

    public ProductListItemBinding(Object component, View root, ShimmerLayout shimmerLayout) {
        super(component, root, shimmerLayout);
    }

    @Override
    public final boolean setVariable(int i, Object object) {
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int n) {
        switch (i) {
            default:
                return false;
            case 0:
                return false;
        }
    }
}
