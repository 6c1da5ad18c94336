/*
 * Skeleton row binding over a ShimmerLayout that has no variables. setVariable stores nothing and
 * returns true for every id, and executeBindings only clears the flag. invalidateAll sets the
 * flag, so the row counts as pending until the next pass.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import be.dralera.my.R;

import io.supercharge.shimmerlayout.ShimmerLayout;
import app.databinding.ItemStaticComponentSkeletonBinding;

public final class ShimmerRowBinding extends ItemStaticComponentSkeletonBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  public long dirtyFlags;

  static {
    // Maps the five row view ids below to slots 1 to 5, filled once when the class loads.
    sViewsWithIds.put(R.id.left_separator, 1);
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.subtitle, 4);
    sViewsWithIds.put(R.id.arrow, 5);
  }

  public ShimmerRowBinding(Object component, View root, ShimmerLayout shimmerLayout) {
    super(component, root, shimmerLayout);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
