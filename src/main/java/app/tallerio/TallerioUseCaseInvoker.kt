/*
 * Exposes the interactor's tallerio CMS use case as a plain function from params to a Single of
 * list items.
 */
package app.tallerio

import listitem.ListItem2
import io.reactivex.Single

class TallerioUseCaseInvoker(
    private val interactor: TallerioInteractor
) : (GetSynoRioTallerioUseCase.Params) -> Single<List<ListItem2>> {
    override fun invoke(params: GetSynoRioTallerioUseCase.Params): Single<List<ListItem2>> =
        interactor.getSynoRioTallerioUseCase.execute(params)
}
