/*
 * Names the customer and cart for an expired-promotions request.
 */
package be.dralera.core.model.retrofit.request

data class ExpiredPromotionsRequest(val customerId: String, val cartId: String)
