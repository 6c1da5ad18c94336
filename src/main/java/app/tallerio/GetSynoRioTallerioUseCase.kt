package app.tallerio

import app.checkout2.UseCase
import be.dralera.data.synorio.repository.SynoRioRepository
import listitem.ListItem2
import javax.inject.Inject
import io.reactivex.Single

class GetSynoRioTallerioUseCase @Inject constructor(
    private val bloomRepository: SynoRioRepository
) : UseCase<Single<List<ListItem2>>, GetSynoRioTallerioUseCase.Params> {

    /**
     * The CMS path is always "/tallerio". Only the channel and the login flag vary per call.
     */
    override fun execute(param: Params): Single<List<ListItem2>> =
        bloomRepository.getCms(
                url = "/tallerio",
                channel = param.channel,
                isLoggedIn = param.isLoggedIn
            ).flatMap(BrComponentsMapper.instance)

    /**
     * channel carries the app language, as built by TallerioParamsFactory.
     */
    data class Params(val channel: String, val isLoggedIn: Boolean)
}
