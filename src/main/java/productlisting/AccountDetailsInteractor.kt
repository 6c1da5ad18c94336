package productlisting

import app.checkout2.UseCase
import app.cms.entity.FullComponentData
import app.factory.core.SynoRioComponentMapper
import app.factory.core.SynoRioComponentParam
import be.dralera.data.synorio.repository.SynoRioRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * Loads one CMS page from SynoRio and maps its components for display, like the home screen's
 * content use case but without storing them: the page is fetched again on every execute.
 */
class AccountDetailsInteractor @Inject constructor(
    private val synoRioRepository: SynoRioRepository,
    private val componentMapper: SynoRioComponentMapper,
) : UseCase<Single<List<FullComponentData>>, AccountDetailsInteractor.Params> {

    override fun execute(params: Params): Single<List<FullComponentData>> =
        synoRioRepository.getCms(params.url, params.channel, params.isLoggedIn)
            .map { componentMapper.map(SynoRioComponentParam(it, params.isIbiza)) }

    data class Params(val url: String, val channel: String, val isLoggedIn: Boolean, val isIbiza: Boolean)
}
