/*
 * Contract that RefDataRepository implements: link resolution, ref data and password rules chosen
 * by an integer strategy, and clearing of the cached rules.
 */
package refdata

import be.dralera.core.model.reference.PasswordRule
import be.dralera.core.model.retrofit.response.RefDataResponse
import io.reactivex.Completable
import io.reactivex.Single

interface RefDataSource {

    fun resolveLink(linkType: String): Single<Any>
    fun loadRefData(strategy: Int): Single<RefDataResponse>
    fun loadPasswordRules(strategy: Int): Single<List<PasswordRule>>
    fun refDataStream(): Completable
}
