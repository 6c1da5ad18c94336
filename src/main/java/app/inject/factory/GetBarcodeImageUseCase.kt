/*
 * Loads a barcode bitmap for the given string by delegating to the image source's loadFile,
 * returned as a Single.
 */
package app.inject.factory

import android.graphics.Bitmap
import app.barcode.ImageSource
import app.checkout2.UseCase
import io.reactivex.Single
import javax.inject.Inject

class GetBarcodeImageUseCase @Inject constructor(
    private val barcodeRepository: ImageSource
) : UseCase<Single<Bitmap>, String> {

    override fun execute(params: String): Single<Bitmap> {
        return barcodeRepository.loadFile(params)
    }
}
