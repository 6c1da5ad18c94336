package app.dralalor

import app.checkout2.UseCase
import app.image.ImageSaver
import app.receipts2.MediaStoreImage
import javax.inject.Inject

class SaveBitmapToAndroidMediaStoreUseCase @Inject constructor(
    private val androidMediaStoreRepository: ImageSaver
) : UseCase<MediaStoreImage, Any> {

    /**
     * Returns the result of ImageSaver.save untyped, as Any.
     */
    override fun execute(params: MediaStoreImage): Any {
        return androidMediaStoreRepository.save(null, null)
    }
}
