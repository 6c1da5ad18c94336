package app.tallerio

import app.checkout2.UseCase
import aw0.x_2
import be.dralera.data.synorio.repository.SynoRioRepository
import listitem.ListItem2
import pw0.j_2
import javax.inject.Inject

class GetSynoRioTallerioUseCase @Inject constructor(
    private val bloomRepository: SynoRioRepository
) : UseCase<x_2<List<ListItem2>>, GetSynoRioTallerioUseCase.Params> {

    /**
     * The CMS path is always "/tallerio". Only the channel and the login flag vary per call.
     */
    override fun execute(param: Params): x_2<List<ListItem2>> =
        j_2(
            bloomRepository.getCms(
                path = "/tallerio",
                channel = param.channel,
                isLoggedIn = param.isLoggedIn
            ),
            BrComponentsMapper.instance
        )

    /**
     * channel carries the app language, as built by TallerioParamsFactory.
     */
    data class Params(val channel: String, val isLoggedIn: Boolean)
}
