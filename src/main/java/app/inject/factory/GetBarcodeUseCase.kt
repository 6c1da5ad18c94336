package app.inject.factory

import app.barcode.ImageSource
import app.checkout2.UseCase
import javax.inject.Inject

class GetBarcodeUseCase @Inject constructor(private val barcodeRepository: ImageSource) :
    UseCase<Any, String> {

    /**
     * Calls load, while GetBarcodeImageUseCase calls loadFile.
     */
    override fun execute(params: String): Any {
        return barcodeRepository.load(params)
    }
}
