package cart2

import javax.inject.Inject
import app.checkout2.UseCase

import io.reactivex.Completable

class FetchProposePackageDataUseCase @Inject constructor(
    private val fetchProposePackageDataRequestProcessor: ProposePackageDataProcessor,
) : UseCase<Completable, String> {
    override fun execute(params: String): Completable {
        // params is captured by the lambda. process runs only when Completable invokes it.
        return Completable.fromAction({ fetchProposePackageDataRequestProcessor.process(params) })
    }
}
