/*
 * Holds the injected navigator and page loader as internal properties for other code in the
 * module, and hands the logger to BaseViewModel.
 */
package app.fastdelivery

import app.legal2.LegalPageLoader
import app.module.LogSink
import app.navigation10.Navigator
import app.ui.base.BaseViewModel
import javax.inject.Inject

class FastDeliveryDetailsViewModel @Inject constructor(
    fastDeliveryDetailsNavigator: Navigator,
    fastDeliveryInfoInteractor: LegalPageLoader,
    logger: LogSink
) : BaseViewModel(logger) {

    internal val navigator = fastDeliveryDetailsNavigator

    internal val interactor = fastDeliveryInfoInteractor


}
