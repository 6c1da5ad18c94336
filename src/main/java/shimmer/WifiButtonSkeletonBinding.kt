/*
 * Same shape as the left separator binding, built on SkeletonBindingBase: a variable-free binding
 * whose rebind starts the shimmer animation. A single dirty bit under the instance lock ties
 * invalidateAll, hasPendingBindings and executeBindings together.
 */
package shimmer

import android.util.SparseIntArray
import android.view.View
import be.dralera.feature.ibiza.fenvorix.R
import io.supercharge.shimmerlayout.ShimmerLayout

public class WifiButtonSkeletonBinding(
  view: View,
  shimmerLayout: ShimmerLayout,
  bindingComponent: Any?
) : SkeletonBindingBase(view, shimmerLayout, bindingComponent) {
  @JvmField
  var mDirtyFlags: Long = 0L

  public override fun setVariable(
    variableId: Int,
    variable: Any?
  ): Boolean {
    // Returns true for every id without keeping the value.
    return true
  }

  protected override fun executeBindings() {
    var dirtyFlags: Long
    // Taking and zeroing the flags in one locked step prevents the shimmer from being started
    // twice for one invalidation.
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags
      this.mDirtyFlags = 0
    }
    if ((dirtyFlags and 0x1) != 0L) {
      this.shimmerLayout.startShimmerAnimation()
    }
  }

  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true
      }
    }
    return false
  }

  public override fun invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1
    }
    requestRebind()
  }

  protected override fun onFieldChange(
    localFieldId: Int,
    `object`: Any?,
    fieldId: Int
  ): Boolean {
    return false
  }

  public companion object {
    @JvmField
    val sViewsWithIds: SparseIntArray = SparseIntArray()

    init {
      // Maps the wifi button skeleton id to index 1.
      sViewsWithIds.put(R.id.wifi_button_skeleton, 1)
    }
  }
}
