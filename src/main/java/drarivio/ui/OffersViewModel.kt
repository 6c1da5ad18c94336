/*
 * A view model that exposes its TaldeZoProvider interactor publicly and passes the log sink to
 * BaseViewModel.
 */
package drarivio.ui

import app.module.LogSink
import app.navigation12.TaldeZoProvider
import app.ui.base.BaseViewModel
import javax.inject.Inject

internal class OffersViewModel @Inject constructor(
        val interactor: TaldeZoProvider,
        logger: LogSink
) : BaseViewModel(logger)
