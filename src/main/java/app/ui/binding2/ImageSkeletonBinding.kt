/*
 * Binds an ImageSkeleton to a shimmer placeholder by setting the placeholder view's top margin
 * from the skeleton's margin resource. setVariable stores the skeleton and marks bit 0x1, and
 * invalidateAll marks bit 0x2. executeBindings applies the margin when either bit is set, and no
 * LiveData or observable fields are watched.
 */
package app.ui.binding2

import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import be.dralera.core.model.dto.home.ImageSkeleton
import be.dralera.my.R
import io.supercharge.shimmerlayout.ShimmerLayout

class ImageSkeletonBinding(
  root: View,
  skeletonPlaceholder: View,
  shimmerLayout: ShimmerLayout,
  bindingComponent: Any?,
) : ImageSkeletonBaseBinding(root, skeletonPlaceholder, shimmerLayout, bindingComponent) {
  /**
   * Starts at zero, so no bind is pending until setVariable or invalidateAll is called.
   */
  @JvmField
  var mDirtyFlags: Long = 0L

  override fun setVariable(variableId: Int, value: Any?): Boolean {
    var handled = true
    if (114 == variableId) {
      this.imageSkeleton = value as ImageSkeleton?
      synchronized(this) {
        this.mDirtyFlags = this.mDirtyFlags or 1L
      }

      this.notifyPropertyChanged(114)
      this.requestRebind()
    } else {
      handled = false
    }

    return handled
  }

  public override fun executeBindings() {
    var dirtyFlags = 0L
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags
      this.mDirtyFlags = 0L
    }
    val skeleton = this.imageSkeleton
    // Example: invalidateAll alone gives 2, and 2 and 3 is non-zero, so the margin is reapplied.
    // With a null skeleton, marginTop is 0.
    val changedFlags = dirtyFlags and 3L
    val marginTop: Int
    if (changedFlags != 0L && skeleton != null) {
      marginTop = skeleton.marginTop
    } else {
      marginTop = 0
    }

    if (changedFlags != 0L) {
      val view = this.skeletonPlaceholder
      val params = view.layoutParams as ViewGroup.MarginLayoutParams
      // A margin resource of 0 keeps the layout's own top margin
      val top = if (marginTop == 0) params.topMargin
      else view.context.resources.getDimensionPixelSize(marginTop)
      // Only the top margin changes. Reassigning layoutParams makes the view pick up the new
      // margin.
      params.setMargins(params.leftMargin, top, params.rightMargin, params.bottomMargin)
      view.layoutParams = params
    }
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (this.mDirtyFlags == 0L) {
        return false
      }
    }
    return true
  }

  override fun invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 2L
    }

    this.requestRebind()
  }

  /**
   * Returns false for every id, since this binding observes nothing.
   */
  public override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
    return false
  }

  companion object {
    @JvmField
    val sViewsWithIds: SparseIntArray = SparseIntArray()

    init {
      sViewsWithIds.put(R.id.skeleton_placeholder, 1)
    }
  }
}
