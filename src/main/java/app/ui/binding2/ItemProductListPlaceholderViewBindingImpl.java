/*
 * Implements a product list placeholder binding that tracks views but binds no data. It records
 * which layout ids the binding maps. Its dirty-flag methods keep the ViewDataBinding rebind cycle
 * consistent: invalidation marks it dirty, pending checks read the flag, and execution clears it.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import be.dralera.my.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ItemProductListPlaceholderViewBindingImpl extends ItemProductListPlaceholderViewBinding {
  /**
   * Maps each view id in the placeholder layout to its slot in the binding's view array, numbered
   * 1 to 8; slot 0 is left for the root.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_product_list_view_root, 1);
    sViewsWithIds.put(R.id.border, 2);
    sViewsWithIds.put(R.id.product_name, 3);
    sViewsWithIds.put(R.id.product_brand, 4);
    sViewsWithIds.put(R.id.product_weight, 5);
    sViewsWithIds.put(R.id.product_weight_per_kg, 6);
    sViewsWithIds.put(R.id.product_price, 7);
    sViewsWithIds.put(R.id.button, 8);
  }

  /**
   * Bit 0x1 means a rebind is pending. It starts at 0 because this constructor never calls
   * invalidateAll.
   */
  public long mDirtyFlags;

  public ItemProductListPlaceholderViewBindingImpl(Object  _bindingComponent, View _root, ShimmerLayout shimmerLayout) {
    super(_bindingComponent, _root, shimmerLayout);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Setting the flag before requestRebind makes hasPendingBindings report true until
      // executeBindings runs and clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Every variable id is reported as accepted, although nothing is stored, since the layout
    // declares no variables to hold.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields, a field change never asks for a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all execution does, because there are no views to update with data.
      mDirtyFlags = 0;
    }
  }
}
