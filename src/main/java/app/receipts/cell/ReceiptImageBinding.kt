/*
 * Shows a ReceiptImageViewModel's receipt bitmap in a PhotoView and sets its zoom levels and
 * starting display matrix from the bitmap and view sizes. Setting the view model, a change of the
 * observed bitmap LiveData, or invalidateAll each sets a bit in mDirtyFlags; setViewModel and
 * invalidateAll also request a rebind. executeBindings then snapshots and clears those bits,
 * re-registers observation of the bitmap LiveData and applies the image. A null view model,
 * LiveData or value leaves the image view as it was.
 */
package app.receipts.cell

import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.receipts.details.ReceiptImageViewModel
import be.dralera.feature.digital.receipts.R
import com.github.chrisbanes.photoview.PhotoView

public class ReceiptImageBinding(bindingComponent: Any?, root: View, containerHolder: ConstraintLayout, imageHolder: PhotoView, toolbarHolder: Toolbar) : ReceiptImageBindingBase(bindingComponent, root, containerHolder, imageHolder, toolbarHolder) {
    companion object {
        /**
         * Maps the app bar and toolbar view ids to slots 2 and 3 in the binding's view array.
         */
        @JvmField var sViewsWithIds: SparseIntArray? = null
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds!!.put(R.id.app_bar, 2)
            sViewsWithIds!!.put(R.id.toolbar, 3)
        }
    }
    /**
     * Dirty bits: 0x1 the bitmap LiveData changed, 0x2 a view model was set, 0x4 everything was
     * invalidated; every access in this class holds the lock on this binding.
     */
    @JvmField var mDirtyFlags = 0L

    /**
     * Only variable id 217 is accepted; any other id returns false so the caller can tell the
     * variable is not part of this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            // 217 is the variable id of the view model
            217 -> setViewModel(variable as ReceiptImageViewModel?)
            else -> variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(variable: ReceiptImageViewModel?) {
        mViewModel = variable
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        super.notifyPropertyChanged(217)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelReceiptBitmap(`object` as MutableLiveData<Bitmap?>?, fieldId)
            }
        }
        return false
    }
    /**
     * Only fieldId 0 marks bit 0x1 and returns true; any other field id is reported as unhandled.
     */
    private fun onChangeViewModelReceiptBitmap(ViewModelReceiptBitmap: MutableLiveData<Bitmap?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    override fun executeBindings() {
        var dirtyFlags: Long
        // Copying and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this@ReceiptImageBinding) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var ViewModelReceiptBitmap: android.graphics.Bitmap? = null
        var viewModelReceiptBitmap: LiveData<Bitmap>? = null
        var viewModel: ReceiptImageViewModel? = mViewModel
        // Every dirty bit reaches this branch, since 0x7 covers all three; registering as local
        // field 0 routes bitmap changes to onFieldChange and moves observation over if the view
        // model now exposes a different LiveData.
        if ((dirtyFlags and 0x7L) != 0L) {
            // read viewModel.receiptBitmap
            viewModelReceiptBitmap = viewModel?.receiptBitmap
            super.updateLiveDataRegistration(0, viewModelReceiptBitmap)

            if (viewModelReceiptBitmap != null) {
                // read viewModel.receiptBitmap.getValue()
                ViewModelReceiptBitmap = viewModelReceiptBitmap.value
            }
        }
        if ((dirtyFlags and 0x7L) != 0L) {
            val view = this.imageHolder
            if (ViewModelReceiptBitmap != null) {
                view.setImageBitmap(ViewModelReceiptBitmap)
                // fit the bitmap to the view width and derive the zoom levels from that scale
                val paddingEnd = view.paddingEnd
                val horizontalPadding = view.paddingStart + paddingEnd
                // Example: a 1080 px wide view with 20 px padding on each side and a 520 px wide
                // bitmap gives widthScale (1080 - 40) / 520 = 2.0; a 1920 px tall view and a 1600
                // px tall bitmap give heightScale 1.2.
                val widthScale = (view.width.toFloat() - horizontalPadding) / ViewModelReceiptBitmap.width
                val heightScale = view.height.toFloat() / ViewModelReceiptBitmap.height
                // With density 3, min(min(2.0, 1) * 3, 2.0) = 2.0, divided by min(2.0, 1.2) = 1.2,
                // gives scale of about 1.67, so minimum, medium and maximum zoom become about
                // 1.67, 3.33 and 8.33. The cap at widthScale keeps the target no larger than
                // fitting the padded width, and the division expresses it relative to a fit-inside
                // size.
                val scale = Math.min(Math.min(widthScale, 1.0f) * view.context.resources.displayMetrics.density,
                        widthScale) / Math.min(widthScale, heightScale)
                view.maximumScale = 5 * scale
                view.mediumScale = 2 * scale
                // The minimum zoom equals the starting scale, so the user cannot zoom out past the
                // initial view.
                view.minimumScale = scale
                // FIT_START anchors the image at the top-start corner; the display matrix then
                // applies the computed scale on top of that.
                view.attacher.setScaleType(ImageView.ScaleType.FIT_START)
                val matrix = Matrix()
                matrix.postScale(scale, scale)
                view.setDisplayMatrix(matrix)
            }
        }
    }
    /**
     * Reports pending work whenever any dirty bit is still set.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    /**
     * Replaces rather than adds to the flags; 0x4 alone is enough because every check in
     * executeBindings uses mask 0x7.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        super.requestRebind()
    }
}
