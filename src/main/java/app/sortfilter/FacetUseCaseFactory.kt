package app.sortfilter

import app.checkout2.UseCase
import javax.inject.Inject
import io.reactivex.Single

class FacetUseCaseFactory @Inject constructor() : UseCase<Single<*>, Pair<*, *>> {
    override fun execute(params: Pair<*, *>): Single<*> {
        // params are passed through unchanged; nothing else happens here.
        return Single.fromCallable { params }
    }
}
