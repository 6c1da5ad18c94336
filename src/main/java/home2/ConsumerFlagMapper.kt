/*
 * Ignores its Boolean input and returns the result of running the view model's
 * getAppLanguageUseCase.
 */
package home2

import io.reactivex.SingleSource
import utils.StringUtils

class ConsumerFlagMapper(private val viewModel: HomeViewModel) : (Boolean) -> SingleSource<*> {
    override fun invoke(it: Boolean): SingleSource<*> = StringUtils.execute(viewModel.getAppLanguageUseCase)
}
