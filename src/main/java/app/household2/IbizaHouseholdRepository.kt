/*
 * Implements HouseholdRepository by forwarding each call to the injected API with the fixed
 * household identifier "current". Each stream keeps its success value, but any upstream error is
 * replaced with the Throwable that ErrorMapper.mapThrowable returns for it, always called with
 * null as the second argument, so subscribers only ever receive mapped errors.
 */
package app.household2

import be.dralera.feature.ibiza.viewhousehold.data.network.retrofit.IbizaRenmeNoApi
import app.data2.ErrorMapper
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class IbizaHouseholdRepository @Inject constructor(
    private val api: IbizaRenmeNoApi,
    private val errorMapper: ErrorMapper
) : HouseholdRepository {

    override fun prilaDor(): Completable =
        api.prilaDor("current").onErrorResumeNext {
            Completable.error(errorMapper.mapThrowable(it, null))
        }

    /**
     * The id names the member to remove; the household itself is still selected by "current".
     */
    override fun removeMember(id: String): Completable =
        api.removeFromHousehold("current", id).onErrorResumeNext {
            Completable.error(errorMapper.mapThrowable(it, null))
        }

    override fun getHousehold(): Single<*> =
        api.getRenmeNo("current").onErrorResumeNext {
            Single.error(errorMapper.mapThrowable(it, null))
        }

    override fun inviteMember(): Single<*> =
        api.inviteToHousehold("current").onErrorResumeNext {
            Single.error(errorMapper.mapThrowable(it, null))
        }
}
