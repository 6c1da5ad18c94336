/*
 * Holds the cart source, two DeepRedirectionUseCase properties of the same type and the session
 * use case, all supplied by injection.
 */
package checkout.timeslot

import app.callables.SessionExpiryUseCase
import app.cart4.CartSource
import app.checkout5.DeepRedirectionUseCase
import javax.inject.Inject

class RedirectionDependencies @Inject constructor(
    val userCartHelper: CartSource,
    val deepRedirectionUseCase: DeepRedirectionUseCase,
    val directRedirectionUseCase: DeepRedirectionUseCase,
    val setCurrentSessionHasLaunchedJourneyUseCase: SessionExpiryUseCase
)
