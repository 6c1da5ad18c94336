/*
 * Subclasses LoyaltyLinkViewModel, passing every constructor dependency to it, and decides where
 * to navigate once a loyalty card link is validated.
 */
package loyalty.link2

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import app.loyalty.navigation.LoyaltyNavigator
import app.loyalty14.LoyaltyValidation
import be.dralera.core.errors.UnifiedErrorHandler
import be.dralera.data.loyalty.entity.retrofit.response.Loyalty
import app.module.LogSink
import app.navigation16.ErrorDialogPresenter
import app.platform.StringProvider
import javax.inject.Inject

class LoyaltyLinkPresenter @Inject constructor(
    interactor: LoyaltyLinkUseCases,
    stringRepository: StringProvider,
    analyticsTracker: AsyncAction<TrackingKeyProvider>,
    log: LogSink,
    unifiedErrorHandler: UnifiedErrorHandler,
    loyaltyNavigator: LoyaltyNavigator,
    alertMessageNavigator: ErrorDialogPresenter
) : LoyaltyLinkViewModel(loyaltyNavigator, interactor, stringRepository, analyticsTracker, alertMessageNavigator, log, unifiedErrorHandler) {

    /**
     * Keeps the navigator also given to the base class, for the routing below.
     */
    private val navigator: LoyaltyNavigator = loyaltyNavigator

    /**
     * Branches are checked in order, so a required validation wins even when the root screen is
     * personal offers.
     */
    override fun onLoyaltyValidated(loyaltyValidation: LoyaltyValidation, loyalty: Loyalty) {
        if (loyaltyValidation.validationRequired) {
            // A null card number is passed on as an empty string.
            navigator.openCardValidation(
                loyaltyValidation.validationFields,
                cardNumber.value ?: "",
                navigationStrategy
            )
        } else if (navigationStrategy.rootScreen == "personal_offers_screen") {
            // Validation not required and personal-offers root: open a tab rather than the card.
            navigator.openNavigationTab(navigationStrategy)
        } else {
            // Any other root screen opens the loyalty card itself.
            navigator.openLoyaltyCardWithNavigation(loyalty, navigationStrategy)
        }
    }

}
