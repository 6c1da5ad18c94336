/*
 * Binding for a shimmer placeholder of a product list item. It holds only the ShimmerLayout and
 * keeps the dirty flags the data-binding base class checks.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import be.dralera.my.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Nothing is bound here. executeBindings() only clears the flags, and invalidateAll() sets bit 1, so hasPendingBindings() reports pending
 * work until the next executeBindings() call.
 */
public final class ShimmerProductItemBinding extends AbstractShimmerBinding {
  /**
   * Slots 1 to 8 belong to the product item's views that have ids but no expressions.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.item_product_list_view_root, 1);
    sViewsWithIds.put(R.id.product_image, 2);
    sViewsWithIds.put(R.id.product_name, 3);
    sViewsWithIds.put(R.id.product_brand, 4);
    sViewsWithIds.put(R.id.product_weight, 5);
    sViewsWithIds.put(R.id.product_weight_per_kg, 6);
    sViewsWithIds.put(R.id.product_price, 7);
    sViewsWithIds.put(R.id.button, 8);
  }

  public ShimmerProductItemBinding(Object bindingComponent, View root, ShimmerLayout shimmerLayout) {
    // No flags are set here, so mDirtyFlags starts at 0 and hasPendingBindings() stays false until
    // invalidateAll() runs.
    super(bindingComponent, root, shimmerLayout);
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
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Returns false for every field, since no observable is registered.
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    // Returns true for every id without storing the value, so setting any variable here changes no
    // view.
    return true;
  }
}
