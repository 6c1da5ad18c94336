package app.sortfilter

import app.checkout2.UseCase
import aw0.x_2
import pw0.p_2
import javax.inject.Inject

class FacetUseCaseFactory @Inject constructor() : UseCase<Pair<*, *>, x_2<*>> {
    override fun execute(params: Pair<*, *>): x_2<*> {
        // params are passed through unchanged; nothing else happens here.
        return p_2 { params }
    }
}
