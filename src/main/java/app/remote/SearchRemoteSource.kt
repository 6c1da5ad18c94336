/*
 * Declares remote calls built on Rx types. sendRequest finishes as a Completable with no value,
 * and each other call emits a single result or an error through a Single.
 */
package app.remote

import io.reactivex.Completable
import be.dralera.feature.payment.model.response.EncryptionInfo
import payment.encrypted.EncryptedCard
import payment.encrypted.EncryptedCvv
import io.reactivex.Single

interface SearchRemoteSource {
    fun sendRequest(encryptionInfo: EncryptionInfo): Completable

    fun searchProducts(
        query: String,
        sortValue: String,
        scope: String,
        lang: String,
        fields: String
    ): Single<EncryptedCard>

    fun fetchCategory(categoryId: String): Single<EncryptedCvv>

    fun fetchIdsForList(listId: String): Single<List<Int>>
}
