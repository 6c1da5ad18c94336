/*
 * Exposes the processor's subject of pending product codes, which replays the current list,
 * starting empty, to each new subscriber.
 */
package cart2

import app.checkout2.UseCase
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class ProposePackageListUseCase @Inject constructor (
    private val processor: ProposePackageDataProcessor,
) : UseCase<BehaviorSubject<List<String>>, Void?> {

    override fun execute(parameters: Void?): BehaviorSubject<List<String>> {
        return processor.removedIdsSubject
    }
}
