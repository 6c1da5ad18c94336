/*
 * Groups the use cases the category view models need into one injected object. Only
 * observeCategoryUseCase, getCurrentFeatureToggleValueUseCase and userCartHelper are kept as
 * properties; the other constructor arguments are accepted but not stored.
 */
package shop.category

import app.bindings.FastDeliveryCartItemsUseCase
import app.cart4.CartRefresher
import app.categories.UserCartCategoriesLoader
import app.featuretoggles.FeatureToggleFlowByType
import timeslot.CheckoutFetchFunction
import javax.inject.Inject

class CategoriesInteractor @Inject constructor(
    val observeCategoryUseCase: ObserveCategoriesUseCase,
    val getCurrentFeatureToggleValueUseCase: FeatureToggleFlowByType,
    observeSelectedDeliveryTypeUseCase: CheckoutFetchFunction,
    observeFastDeliveryServiceUseCase: FastDeliveryCartItemsUseCase,
    val userCartHelper: CartRefresher,
    refreshCategoriesUseCase: UserCartCategoriesLoader
)
