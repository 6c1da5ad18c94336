package cart2

import javax.inject.Inject
import app.checkout2.UseCase

class FetchProposePackageDataUseCase @Inject constructor(
    private val fetchProposePackageDataRequestProcessor: ProposePackageDataProcessor,
) : UseCase<aw0.b_2, String> {
    override fun execute(params: String): aw0.b_2 {
        // params is captured by the lambda. process runs only when kw0.d_2 invokes it.
        return kw0.d_2({ fetchProposePackageDataRequestProcessor.process(params) }, 1)
    }
}
