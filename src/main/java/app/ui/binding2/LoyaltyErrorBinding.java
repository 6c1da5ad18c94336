/*
 * Concrete binding for a loyalty personal offer error item with a header text and a retry button.
 * It maps the layout's views and registers itself on the root view. It then marks itself dirty so
 * the first frame runs executeBindings. That run only clears the dirty flag, since the layout
 * binds no data.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import be.dralera.my.R;
import databinding.ItemLoyaltyPersonalOfferErrorBinding;

public final class LoyaltyErrorBinding extends ItemLoyaltyPersonalOfferErrorBinding {
  /**
   * Gives the header text slot 1 and the retry button slot 2 in the mapped array; slot 0 is the
   * root layout.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_loyalty_header_text, 1);
    sViewsWithIds.put(R.id.item_error_retry_button, 2);
  }

  /**
   * Field initializers run after the super call returns. So this -1 is in place during the rest of
   * the constructor and is then replaced with 0x1 by invalidateAll.
   */
  public long mDirtyFlags = -1;

  public LoyaltyErrorBinding(View root, DataBindingComponent bindingComponent) {
    // mapBindings walks the root's view tree and returns a 3-element array indexed by the slots
    // above, so bindings[2] is the retry button.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  // The views are mapped before the super call so the retry button can be handed to it.
  private LoyaltyErrorBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, (Button) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);

    // Storing the binding under the data binding library's tag key lets
    // DataBindingUtil.getBinding(root) return this instance later.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks the binding dirty and asks for a rebind, so hasPendingBindings returns true until the
    // first executeBindings.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
    // Accepts any variable id without storing it, since the layout has no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Only clears the pending flag; there are no bound values to push into views.
      mDirtyFlags = 0;
    }
  }
}
