package app.tallerio

import aw0.x_2
import listitem.ListItem2

/**
 * Being a function type, this can be called as invoker(params). Each call runs the use case anew.
 */
class TallerioUseCaseInvoker(
    private val interactor: TallerioInteractor
) : (GetSynoRioTallerioUseCase.Params) -> x_2<List<ListItem2>> {
    override fun invoke(params: GetSynoRioTallerioUseCase.Params): x_2<List<ListItem2>> =
        interactor.getSynoRioTallerioUseCase.execute(params)
}
