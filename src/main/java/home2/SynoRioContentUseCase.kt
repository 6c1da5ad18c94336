package home2

import app.checkout2.UseCase
import app.factory.core.SynoRioComponentMapper
import app.homepage.api.HomepageDataSourceV2
import be.dralera.data.synorio.repository.SynoRioRepository
import io.reactivex.Completable
import javax.inject.Inject

class SynoRioContentUseCase @Inject constructor(
    val bloomRepository: SynoRioRepository,
    val localHomePageRepository: HomepageDataSourceV2,
    val brFullComponentDataMapper: SynoRioComponentMapper,
) : UseCase<Completable, SynoRioContentUseCase.Param> {

    /**
     * Fetches CMS content for this channel and login state, maps it together with isIbiza, and
     * completes once localHomePageRepository has stored the mapped components.
     */
    override fun execute(params: Param): Completable =
        bloomRepository.getCms("", params.channel, params.isLoggedIn)
            .map(CmsListMapper(this, params)::invoke)
            .flatMapCompletable(localHomePageRepository::replaceOffers)

    data class Param(val isLoggedIn: Boolean, val channel: String, val isIbiza: Boolean)

}
