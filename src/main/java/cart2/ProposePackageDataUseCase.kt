/*
 * Returns a Completable that pushes the string into the processor's pipeline and completes, on
 * each subscription. Unlike process, it adds nothing to the pending lists.
 */
package cart2

import app.checkout2.UseCase
import io.reactivex.Completable
import javax.inject.Inject

class ProposePackageDataUseCase @Inject constructor (
    private val processor: ProposePackageDataProcessor,
) : UseCase<Completable, String> {

    override fun execute(parameters: String): Completable {
        return Completable.defer {
            processor.promoCodeSubject.onNext(parameters)
            Completable.complete()
        }
    }
}
