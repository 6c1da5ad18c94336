/*
 * Parses the string with toBoolean, so only a case-insensitive "true" counts as true, and passes
 * the result to getShortcutsUseCase.
 */
package app.di.providers3

import app.misc.isTrue
import io.reactivex.Completable

internal class IbizaFlagMapper(private val viewModel: AppStartupController) : (String) -> Completable {
    override fun invoke(isIbizaEmpties: String) =
        viewModel.getShortcutsUseCase.execute(isIbizaEmpties.toBoolean().isTrue())
}
