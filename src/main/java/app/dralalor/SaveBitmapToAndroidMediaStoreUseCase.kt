package app.dralalor

import app.checkout2.UseCase
import app.image.ImageSaver
import app.receipts2.MediaStoreImage
import javax.inject.Inject

class SaveBitmapToAndroidMediaStoreUseCase @Inject constructor(
    internal val androidMediaStoreRepository: ImageSaver
) : UseCase<Any, MediaStoreImage> {

    /**
     * Returns the result of ImageSaver.save (the stored image's Uri) untyped, as Any.
     */
    override fun execute(params: MediaStoreImage): Any {
        return androidMediaStoreRepository.save(params.title, params.bitmap)
    }
}
