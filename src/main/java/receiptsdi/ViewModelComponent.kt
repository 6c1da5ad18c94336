package receiptsdi

import account.AccountProvisions
import app.di13.AppComponentProvider
import app.receipts.details.DigitalReceiptFragment
import app.ui.base.BaseFragment
import core.CoreProvisions
import listing.ListingProvisions
import receiptsnavigation.ReceiptsNavigationProvisions
import remoteconfig.RemoteConfigProvisions
import tracking.TrackingProvisions

/**
 * The digital receipt graph over the application component. The modules and slices are the
 * application component's own; DigitalReceiptViewModel is looked up in the application's view
 * model factory, which injecting the screen hands it.
 */
internal class ViewModelComponent(
    val commonModule: Any,
    val settingsModule: Any,
    private val baseComponent: AppComponentProvider,
    val accountProvisions: AccountProvisions,
    val coreProvisions: CoreProvisions,
    val navigationProvisions: ReceiptsNavigationProvisions,
    val listingProvisions: ListingProvisions,
    val trackingProvisions: TrackingProvisions,
    val dralaLorProvisions: DralaLorProvisions,
    val remoteConfigProvisions: RemoteConfigProvisions
) : ComponentBase {

    override fun inject(fragment: DigitalReceiptFragment) {
        baseComponent.inject(fragment as BaseFragment)
    }
}
