/*
 * Queue of pending recipe states. Items can be added, read as a list, or polled, and a poll may
 * return null.
 */
package offer.ui

import recipes.state.RecipePendingState

interface OfferQueue {
    fun getOffers(): List<RecipePendingState>
    fun addOffer(data: RecipePendingState)
    fun poll(): RecipePendingState?
}
