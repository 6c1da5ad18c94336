/*
 * Extends the search view model with a confirm step that carries extra address details. A true
 * confirm tracks the same home-screen event and sends the selected place to the confirm screen,
 * along with the uid, the deliverable and default flags and the ecom-only flag. A false confirm
 * reopens the search with the current text.
 */
package app.address4

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import analytics.events2.HomeScreenTrackedEvent
import app.geocoding.AddressUseCases
import app.module.LogSink
import app.platform.StringProvider
import delegates.ObservableField
import a9.LoyaltyErrorHandler
import javax.inject.Inject
import address.AddressNavigation

class AddressConfirmViewModel @Inject constructor(
    log: LogSink,
    interactor: AddressUseCases,
    stringRepository: StringProvider,
    val navigation: AddressNavigation,
    retryErrorHandler: LoyaltyErrorHandler,
    analyticsTracker: AsyncAction<TrackingKeyProvider>
) : AddressSearchViewModel(log, interactor, stringRepository, navigation, retryErrorHandler, analyticsTracker) {

    var maxResults = 3
    var isDeliverable: Boolean = true
    var isDefault: Boolean = false
    /**
     * Must be set before confirm(true) reads it, or the lateinit access throws.
     */
    lateinit var addressUid: String

    var ecomDeliverableOnly: Boolean by ObservableField<Boolean>()

    override fun confirm(confirmed: Boolean) {
        if (confirmed) {
            analyticsTracker.execute(HomeScreenTrackedEvent(1, 0), null)
            navigation.navigateToConfirm(maxResults, selectedPlace.value, addressUid, isDeliverable, ecomDeliverableOnly, isDefault)
        } else {
            // An unset search text becomes an empty filter.
            navigation.navigateToSearch(searchText.value.orEmpty(), maxResults, !isDefault)
        }
    }
}
