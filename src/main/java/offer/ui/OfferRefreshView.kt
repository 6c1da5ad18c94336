/*
 * Single callback that is invoked when a refresh is requested.
 */
package offer.ui

interface OfferRefreshView {
    fun onRefresh()
}
