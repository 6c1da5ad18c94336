/*
 * Single-method callback taking a FacetGroup; as a fun interface, lambdas implement it.
 */
package app.listener3

import app.facets.FacetGroup

fun interface SubscriptionListener {
    fun onSubscriptionChanged(facetGroup: FacetGroup)
}
