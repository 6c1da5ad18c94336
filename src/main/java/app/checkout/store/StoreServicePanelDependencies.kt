/*
 * Bundles the four injected collaborators used for the store service panel into one
 * constructor-injected holder with public read-only properties.
 */
package app.checkout.store

import app.cart4.CartSource
import javax.inject.Inject
import store.StoreServicePanelFlag

class StoreServicePanelDependencies @Inject constructor(
    val userCartHelper: CartSource,
    val getDefaultStoreUseCase: CheckoutStoreUseCase,
    val saveDismissStoreServicePanelUseCase: DismissStorePanelMapper,
    val isShowStoreServicePanelUseCase: StoreServicePanelFlag
)
