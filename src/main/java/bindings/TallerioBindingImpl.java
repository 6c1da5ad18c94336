/*
 * Concrete binding for the tallerio screen, whose only bound content is the included progress
 * layout. invalidateAll sets bit 4, invalidates the included binding and requests a rebind.
 * executeBindings takes the flags and clears them under the lock, sets the progress flag to TRUE
 * when bit 4 was set, and then always runs the included binding. A change to field 0 of local
 * field 0 sets bit 1. Pending work is reported if this binding or the progress binding has any,
 * and the lifecycle owner is forwarded to the include.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import be.dralera.core.module.R.layout;
import be.dralera.core.view.cart.CartView;
import be.dralera.feature.tallerio.R;

import app.binding2.FlagBinding;

import tallerio.TallerioViewModel;

public final class TallerioBindingImpl extends TallerioBinding {

  public static final ViewDataBinding.IncludedLayouts includes;

  public static final SparseIntArray viewIds;

  public long            dirtyFlags;

  static {
    // There are seven binding slots; the view at index 1 contains the view_progress include, which
    // takes index 2.
    includes = new ViewDataBinding.IncludedLayouts(7);
    String[] includedTags = {"view_progress"};
    int[] includedIds = {2};
    int[] includedLayouts = {R.layout.view_progress};
    includes.setIncludes(1, includedTags, includedIds, includedLayouts);
    // Views found by these resource ids get binding indexes 3 through 6.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.app_bar,          3);
    viewIds.put(R.id.toolbar,          4);
    viewIds.put(R.id.cart_view,        5);
    viewIds.put(R.id.leaflet_recycler, 6);
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner makes the included progress binding observe on the same lifecycle as
    // this one.
    progressBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variableValue) {
    boolean variableSet;
    if (217 == variableId) {
      // only type-checked; nothing is bound from it
      TallerioViewModel viewModel = (TallerioViewModel) variableValue;
      variableSet = true;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Bit 4 is set only by invalidateAll(), so the progress flag is forced on only during a full rebind. Bit 1
    // from x gets no update of its own here.
    if ((dirtyFlags & 4L) != 0) {
      progressBinding.setFlag(Boolean.TRUE);
    }
    // The included binding runs on every pass, so its own pending changes are applied even when
    // this binding had no dirty bits.
    executeBindingsOn(progressBinding);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The included binding keeps its own dirty state, so it has to be checked as well, or a
    // pending progress change would go unreported.
    if (progressBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 4L;
    }
    // Invalidating the include too makes the next pass rebind it fully, not just this layout.
    progressBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the progress binding, is observed; for field id 0 on it, returning true
    // tells the data-binding runtime that the change counts.
    if (localFieldId != 0) {
      return false;
    }
    FlagBinding progress = (FlagBinding) object;
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 1L;
      }
      return true;
    } else {
      return false;
    }
  }

  public TallerioBindingImpl(
      Object                               bindingComponent,
      View                                 root,
      CartView                             cartView,
      ConstraintLayout                     constraintLayout,
      FrameLayout                          frameLayout,
      RecyclerView                         recyclerView,
      FlagBinding                          progressBinding,
      Toolbar                              toolbar) {

    super(
            bindingComponent,
            root,
            cartView,
            constraintLayout,
            frameLayout,
            recyclerView,
            progressBinding,
            toolbar);
  }
}
