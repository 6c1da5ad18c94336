/*
 * Replaces an error with a Completable that fails with the error produced by errorMapper.
 */
package app.di.providers3

import io.reactivex.Completable

internal class MapMaintenanceError(private val viewModel: AppStartupController) : (Throwable) -> Any {
    override fun invoke(it: Throwable) =
        Completable.error(viewModel.errorMapper.map(it))
}
