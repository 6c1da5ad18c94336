/*
 * Loads a barcode bitmap for the given string through the image source's load method, where the
 * barcode image use case calls loadFile instead.
 */
package app.inject.factory

import android.graphics.Bitmap
import app.barcode.ImageSource
import app.checkout2.UseCase
import io.reactivex.Single
import javax.inject.Inject

class GetBarcodeUseCase @Inject constructor(private val barcodeRepository: ImageSource) :
    UseCase<Single<Bitmap>, String> {

    override fun execute(params: String): Single<Bitmap> {
        return barcodeRepository.load(params)
    }
}
