/*
 * Builds each earn-points tab fragment from a points string; setCardNumber supplies the card
 * number some builders use.
 */
package app.welviVio

import androidx.fragment.app.Fragment

interface PointsFragmentProvider {

    fun createPointsFragmentForCard(points: String): Fragment

    fun createPointsFragment(points: String): Fragment

    fun createCardFragment(points: String): Fragment

    fun createHistoryFragment(points: String): Fragment

    fun createPointsInfoFragment(points: String): Fragment

    fun setCardNumber(cardNumber: String)
}
