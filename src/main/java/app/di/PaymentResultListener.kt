/*
 * Declares a callback that receives a payment result as a DrariVioOfferFragment.
 */
package app.di

import coupon.book.offer.DrariVioOfferFragment

interface PaymentResultListener {
    fun onPaymentResult(response: DrariVioOfferFragment)
}
