package app.talsarel

import android.graphics.Bitmap

/**
 * Stores each loaded bitmap in barcodeBitmap; ImageLoadHandler delivers it on the main thread.
 */
class SetBitmapValueAction(private val viewModel: PlusCardViewModel) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        viewModel.barcodeBitmap.value = bitmap
    }
}
