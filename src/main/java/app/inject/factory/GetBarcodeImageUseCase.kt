package app.inject.factory

import app.barcode.ImageSource
import app.checkout2.UseCase
import javax.inject.Inject

class GetBarcodeImageUseCase @Inject constructor(
    private val barcodeRepository: ImageSource
) : UseCase<Any, String> {

    /**
     * Calls loadFile, whereas GetBarcodeImageUseCase's sibling calls load.
     */
    override fun execute(params: String): Any {
        return barcodeRepository.loadFile(params)
    }
}
