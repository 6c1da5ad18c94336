/*
 * Single-method callback taking a FacetValue; as a fun interface, lambdas implement it.
 */
package app.listener3

import app.facets.FacetValue

fun interface PaymentListener {
    fun onPaymentResult(facetValue: FacetValue)
}
