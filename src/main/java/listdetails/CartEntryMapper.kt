/*
 * Checks whether the session has expired, runs SessionExpiredMapper's completable on the result,
 * then emits the given entry unchanged.
 */
package listdetails

import utils.StringUtils

class CartEntryMapper(private val viewModel: ListDetailsUseCases) : (Map.Entry<String, Int>) -> Any {

    override fun invoke(product: Map.Entry<String, Int>) =
        StringUtils.asSingle(viewModel.checkIsSessionExpiredUseCase)
            .flatMapCompletable(SessionExpiredMapper(viewModel))
            .toSingleDefault(product)
}
