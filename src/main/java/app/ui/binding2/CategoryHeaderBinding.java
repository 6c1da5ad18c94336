/*
 * Binds the category header row, whose root LinearLayout, card title and product-amount title all
 * come from one mapBindings pass over the inflated view. Variable 114 is accepted, but no view is
 * written from it, so executeBindings only clears the dirty flag that invalidateAll raised.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cart.gift.HeaderCategoryCart;
import be.dralera.my.R;

public final class CategoryHeaderBinding extends CategoryCartHeaderBinding {
  /**
   * Maps layout ids to slots in the array that mapBindings returns; slot 0 is left for the root,
   * which the constructor casts to LinearLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1 so the binding counts as pending until the constructor's invalidateAll replaces
   * it with 2.
   */
  public long mDirtyFlags = -1L;

  public CategoryHeaderBinding(View view, DataBindingComponent dataBindingComponent) {
    this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
  }

  // The view map is built once and shared by the super call and the tag reset
  private CategoryHeaderBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
    // Slot 2 (the amount title) and slot 1 (the card title) are passed to the parent constructor
    // in that order.
    super(dataBindingComponent, view, (TextView) bindings[2], (TextView) bindings[1]);

    ((LinearLayout) bindings[0]).setTag(null);

    view.setTag(androidx.databinding.library.R.id.dataBinding, this);

    invalidateAll();
  }

  static {
    sViewsWithIds.put(R.id.header_category_card_title, 1);

    sViewsWithIds.put(R.id.header_category_card_product_amount_title, 2);
  }

  @Override
  public final boolean setVariable(int id, Object data) {
    boolean retVal = true;

    if (114 == id) {
      HeaderCategoryCart headerCategoryCart = (HeaderCategoryCart) data;
    }else {
      retVal = false;
    }

    return retVal;
  }

  @Override
  public final boolean onFieldChange(int a, Object c, int b) {
    boolean retVal = false;

    return retVal;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
      return;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L)
        return true;

      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }

    requestRebind();
  }
}
