/*
 * Emits a one-item list holding a default ImageSkeleton right away, without loading anything. The
 * input is ignored.
 */
package home2

import be.dralera.core.model.dto.home.ImageSkeleton
import io.reactivex.Single
import javax.inject.Inject
import app.checkout2.UseCase

class HomeSkeletonUseCase @Inject constructor() : UseCase<Single<List<ImageSkeleton>>, Void?> {

    override fun execute(input: Void?): Single<List<ImageSkeleton>> {
        val skeletonList = listOf(ImageSkeleton())
        return Single.just(skeletonList)
    }

}
