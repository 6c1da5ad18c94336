package app.talsarel

import android.graphics.Bitmap

/**
 * Stores each bitmap in barcodeBitmap through setValue, so main thread only.
 */
class SetBitmapAction(private val viewModel: PlusCardViewModel) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        viewModel.barcodeBitmap.value = bitmap
    }
}
