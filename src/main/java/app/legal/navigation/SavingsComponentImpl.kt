package app.legal.navigation

import androidx.lifecycle.ViewModelProvider
import app.di.components.ConfigProvider
import app.di.components.ScannerProvider
import app.di13.AppComponentProvider
import app.offers.source.OfferSource
import app.synorio.contract.ScreenDependencies
import common.CommonUtils
import javax.inject.Provider
import utils.StringUtils

/**
 * Built by SavingsFragment. The module instances and provision slices handed in are all parts of
 * the application component, whose view model factory already builds the savings view models, so
 * only the base component is used.
 */
class SavingsComponentImpl(
    @Suppress("UNUSED_PARAMETER") stringUtils: StringUtils,
    @Suppress("UNUSED_PARAMETER") commonUtils: CommonUtils,
    private val baseComponent: AppComponentProvider,
    @Suppress("UNUSED_PARAMETER") configProvider: ConfigProvider,
    @Suppress("UNUSED_PARAMETER") navigationProvider: LegalNavigationProvider,
    @Suppress("UNUSED_PARAMETER") screenProvider: ScreenDependencies,
    @Suppress("UNUSED_PARAMETER") offerSource: OfferSource,
    @Suppress("UNUSED_PARAMETER") scannerProvider: ScannerProvider
) : SavingsComponent {

    override val viewModelProvider: Provider<ViewModelProvider.Factory> =
        Provider { baseComponent.getViewModelFactory() }
}
