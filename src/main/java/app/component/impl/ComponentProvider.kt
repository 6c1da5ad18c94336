/*
 * Declares access to shared objects: a DropinSessionRepository through a getter, plus properties
 * for a configuration cache, error holder, route provider, checkout navigator and boolean holder.
 */
package app.component.impl

import app.callables2.ConfigurationRepository
import drarador.CheckoutNavigatorImpl
import app.routing.RouteProvider
import payment.checkout.BooleanHolder
import payment.checkout.DropinSessionRepository
import payment.checkout.ErrorHolder

interface ComponentProvider {

    fun getNetwork(): DropinSessionRepository

    val auth: ConfigurationRepository.ConfigurationCache

    val cache: ErrorHolder

    val routeProvider: RouteProvider

    val checkoutNavigator: CheckoutNavigatorImpl

    val booleanHolder: BooleanHolder
}
