package app.barcode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.Size

import be.dralera.core.module.R.dimen

import com.bumptech.glide.Glide
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import io.reactivex.Single
import javax.inject.Inject


class LoyaltyBarcodeRenderer @Inject constructor(
    val barcodeGenerator: BarcodeGenerator,
    val context: Context
) : ImageSource {

    override fun load(value: String): Single<Bitmap> = Single.fromCallable { loadBitmap(value) }

    override fun loadBitmap(value: String): Bitmap {
        val size = Size(
            context.resources.getDimensionPixelSize(dimen.loyalty_card_item_barcode_width),
            context.resources.getDimensionPixelSize(dimen.loyalty_card_item_barcode_height)
        )
        val bitMatrix = MultiFormatWriter().encode(value, BarcodeFormat.EAN_13, size.width, size.height)
        // Row-major layout: pixel (x, y) sits at y * width + x. With a width of 300, pixel (5, 2) is
        // index 605.
        val pixels = IntArray(bitMatrix.width * bitMatrix.height)
        for (y in 0 until bitMatrix.height) {
            val offset = y * bitMatrix.width
            for (x in 0 until bitMatrix.width) {
                // Set modules are black, the rest white
                pixels[offset + x] = if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        val bitmap = Bitmap.createBitmap(bitMatrix.width, bitMatrix.height, Bitmap.Config.ARGB_8888)
        // The stride equals the width, matching the row layout of pixels.
        bitmap.setPixels(pixels, 0, bitMatrix.width, 0, 0, bitMatrix.width, bitMatrix.height)
        return bitmap
    }

    /**
     * Glide downloads the image at url; the listener passes the bitmap or the load error to the
     * emitter.
     */
    override fun loadFile(url: String): Single<Bitmap> = Single.create { emitter ->
        val target = Glide.with(context).asBitmap().load(url).listener(BitmapLoadListener(emitter)).submit()
        // Cancelled only while the load still runs: a delivered result disposes the emitter from
        // inside Glide's callback, where Glide refuses to clear the request.
        emitter.setCancellable { if (target.request?.isRunning == true) target.cancel(true) }
    }
}
