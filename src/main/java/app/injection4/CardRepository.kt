package app.injection4

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import telvivia.optin.TelviviaOptInRequest

/**
 * Card storage keyed by customerId; addCard also accepts a null request.
 */
interface CardRepository {
    fun addCard(
        request: TelviviaOptInRequest?,
        customerId: String
    ): Completable

    fun getCards(
        customerId: String
    ): Single<Boolean>
}
