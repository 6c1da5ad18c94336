/*
 * Contract to send a nullable opt-in request for a customer and to fetch a boolean for that
 * customer.
 */
package app.injection4

import io.reactivex.Completable
import io.reactivex.Single
import telvivia.optin.TelviviaOptInRequest

interface CardRepository {
    fun addCard(
        request: TelviviaOptInRequest?,
        customerId: String
    ): Completable

    fun getCards(
        customerId: String
    ): Single<Boolean>
}
