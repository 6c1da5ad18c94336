/*
 * Drives a shimmer skeleton placeholder from one loading flag. setLoading, which setVariable uses
 * for id 97, stores the flag, marks bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. On either bit, executeBindings enables or disables the shimmer layout and starts or stops
 * its animation to match.
 */
package app.ui.binding2

import android.util.SparseIntArray
import android.view.View
import io.supercharge.shimmerlayout.ShimmerLayout
import be.dralera.my.R.id as ViewIds

class ViewSkeletonProductDetailsBinding(
    bindingComponent: Any?,
    root: View,
    shimmerLayout: ShimmerLayout?
) : ShimmerBinding(bindingComponent, root, shimmerLayout) {
    /**
     * Starts at 0, so a pass does work only after setLoading or invalidateAll has set a bit.
     */
    var dirtyFlags: Long = 0

    protected override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }

        val loading = this.loading
        // Mask 0x3 covers the loading bit 0x1 and the full-refresh bit 0x2.
        if ((dirtyFlags and 0x3L) != 0L) {
            setViewEnabled(this.shimmerLayout, loading)

            // For example, setLoading(true) sets bit 0x1, so the next pass enables the layout and
            // starts the animation; false disables it and stops the animation.
            if (loading) {
                this.shimmerLayout.startShimmerAnimation()
            }
            else {
                this.shimmerLayout.stopShimmerAnimation()
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }

        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2
        }

        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true;
        if (97 == variableId) {
            // The cast to a non-null Boolean means a null variable throws here instead of
            // returning false.
            setLoading(variable as Boolean)
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    override fun setLoading(Loading: Boolean) {
        loading = Loading
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1
        }

        notifyPropertyChanged(97)
        requestRebind()
    }
    companion object {
        @JvmField
        val viewIdIndexes: SparseIntArray = SparseIntArray()

        init {
            // Registers four header view ids in slots 1 to 4 of the array mapBindings builds.
            viewIdIndexes.put(ViewIds.item_product_details_header, 1)
            viewIdIndexes.put(ViewIds.item_product_details_skeleton_header_img_main, 2)
            viewIdIndexes.put(ViewIds.item_product_details_skeleton_text_main, 3)
            viewIdIndexes.put(ViewIds.item_product_details_skeleton_text_second, 4)
        }
    }
}
