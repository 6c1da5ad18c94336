package app.barcode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Size

import be.dralera.core.module.R.dimen

import javax.inject.Inject

import pw0.p_2

class LoyaltyBarcodeRenderer @Inject constructor(
    val barcodeGenerator: BarcodeGenerator,
    val context: Context
) : ImageSource {

    override fun observeBarcode(value: String): p_2<Bitmap> = p_2(CallableDispatcher(0, this, value))

    override fun renderBarcode(value: String): Bitmap {
        val size = Size(
            context.resources.getDimensionPixelSize(dimen.loyalty_card_item_barcode_width),
            context.resources.getDimensionPixelSize(dimen.loyalty_card_item_barcode_height)
        )
        val bitMatrix = vu0.c_2().e(value, vu0.a_2.EAN_13, size.width, size.height)
        // Row-major layout: pixel (x, y) sits at y * d + x. With d = 300, pixel (5, 2) is index
        // 605.
        val pixels = IntArray(bitMatrix.d * bitMatrix.e)
        for (y in 0 until bitMatrix.e) {
            val offset = y * bitMatrix.d
            for (x in 0 until bitMatrix.d) {
                // Set modules are black, the rest white
                pixels[offset + x] = if (bitMatrix.d(x, y)) Color.BLACK else Color.WHITE
            }
        }
        val bitmap = Bitmap.createBitmap(bitMatrix.d, bitMatrix.e, Bitmap.Config.ARGB_8888)
        // The stride equals the width d, matching the row layout of pixels.
        bitmap.setPixels(pixels, 0, bitMatrix.d, 0, 0, bitMatrix.d, bitMatrix.e)
        return bitmap
    }

    /**
     * Kind 0 is the branch of CallbackDispatcher.g that casts target to this renderer and loads
     * url.
     */
    override fun loadImage(url: String): pw0.a_2<Bitmap> = pw0.a_2(CallbackDispatcher(0, this, url))
}
