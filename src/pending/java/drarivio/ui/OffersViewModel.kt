package drarivio.ui

import app.module.LogSink
import app.points3.TaldeZoInteractor
import app.ui.base.BaseViewModel
import javax.inject.Inject

/**
 * Holds the in-app message interactor that the fragment subscribes through.
 */
internal class OffersViewModel @Inject constructor(
        val interactor: TaldeZoInteractor,
        logger: LogSink
) : BaseViewModel(logger)
