package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.alternatives.CartProductsViewModel;
import be.dralera.my.R;

/**
 * No view is bound here. k() only clears the flags, so after t() r() reports pending work until
 * the next k() call.
 */
public final class AppBarAlternativeListBinding extends AbstractToolbarListBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long mDirtyFlags;

  static {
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
  public final void k() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean r() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void t() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    }
    z();
  }

  @Override
  public final boolean x(final int localFieldId, final int fieldId, final Object object) {
    return false;
  }

  @Override
  public final boolean E(final int variableId, final Object variable) {
    boolean returnValue = true;
    if (217 == variableId) {
      final CartProductsViewModel viewModel = (CartProductsViewModel) variable;
    } else {
      returnValue = false;
    }
    return returnValue;
  }
}
