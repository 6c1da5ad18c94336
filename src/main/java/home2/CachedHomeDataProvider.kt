/*
 * When invoked, runs the view model's savings-tile loading use case through StringUtils.execute
 * and returns its Completable.
 */
package home2

import io.reactivex.Completable
import utils.StringUtils

class CachedHomeDataProvider(private val viewModel: HomeViewModel) : () -> Completable {
    
    override fun invoke(): Completable = StringUtils.execute(viewModel.loadHomeDashboardSavingsTileUseCase)
}
