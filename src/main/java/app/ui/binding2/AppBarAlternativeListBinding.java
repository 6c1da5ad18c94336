/*
 * Binding for an app bar, toolbar and alternatives list layout that binds no view. It only keeps
 * the dirty flags the data-binding base class queries and accepts one variable id in
 * setVariable().
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.alternatives.CartProductsViewModel;
import be.dralera.my.R;

/**
 * No view is bound here. executeBindings() only clears the flags, so after invalidateAll() hasPendingBindings() reports pending work until
 * the next executeBindings() call.
 */
public final class AppBarAlternativeListBinding extends AbstractToolbarListBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;

  static {
    // Slots for views with ids but no expressions: app bar 1, toolbar 2 and list 3.
    sViewsWithIds.put(R.id.app_bar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.alternative_list, 3);
  }

  public AppBarAlternativeListBinding(View root, Toolbar toolbar, CoordinatorLayout rootLayout,
      RecyclerView alternativeList, Object bindingComponent) {
    super(root, toolbar, rootLayout, alternativeList, bindingComponent);
  }

  @Override
  public final void setViewModel() {}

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
      // Any nonzero value makes hasPendingBindings() true until executeBindings() clears it.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Returns false for every field, since no observable is registered here.
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, final Object variable) {
    boolean returnValue = true;
    // Id 217 is reported as handled, and the cast throws ClassCastException for a value of another
    // type.
    if (217 == variableId) {
      final CartProductsViewModel viewModel = (CartProductsViewModel) variable;
    } else {
      returnValue = false;
    }
    return returnValue;
  }
}
