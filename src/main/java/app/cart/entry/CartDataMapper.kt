/*
 * Declares an injectable class that has no members or behaviour.
 */
package app.cart.entry

import javax.inject.Inject

class CartDataMapper @Inject constructor()
