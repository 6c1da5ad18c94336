/*
 * Screen router for showing card info and for opening and closing a card.
 */
package app.fragments

import app.navigation16.ScreenRouter

interface CardNavigation : ScreenRouter {
    fun showCardInfo()
    fun openCard(type: Int, cardNumber: String?)
    fun closeCard()
}
